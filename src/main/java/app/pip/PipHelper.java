/*
 * Hands out a fresh, empty picture-in-picture parameters builder for callers to fill in.
 */
package app.pip;

import android.app.PictureInPictureParams;

public final class PipHelper {

    public static PictureInPictureParams.Builder createParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
