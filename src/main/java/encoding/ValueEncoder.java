/*
 * Declares a per-type encoder that writes one value into a context.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueEncoder<T> {
    void encode(@NonNull T t,@NonNull Object valueEncoderContext) throws IOException;
}
