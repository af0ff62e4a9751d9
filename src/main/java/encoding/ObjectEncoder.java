package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

// 对象编码器
public interface ObjectEncoder<T> {
    // 为了编码某个类型的对象而提供的方法
    void encode(@NonNull T t, @NonNull Object objectEncoderContext) throws IOException;
}
