/*
 * Declares a sink for string and boolean values; each call returns a ValueEncoderContext.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ValueEncoderContext {
    @NonNull
    ValueEncoderContext addString(String s) throws IOException;

    @NonNull
    ValueEncoderContext addBoolean(boolean b) throws IOException;
}
