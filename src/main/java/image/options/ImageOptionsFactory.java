/*
 * Abstract factory whose create method returns a new DefaultImageOptions on each call.
 */
package image.options;

import androidx.annotation.NonNull;

public abstract class ImageOptionsFactory {
    @NonNull
    public static ImageOptionsFactory create() {
        return new DefaultImageOptions();
    }
}
