/*
 * Encodes an object as text, either returned as a String or written to a Writer.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface ObjectTextEncoder {
    // 编码成String
    @NonNull
    String encodeToString(@NonNull Object obj);

    // 编码成Writer序列
    void encodeTo(@NonNull Object obj, @NonNull Writer writer) throws IOException;
}
