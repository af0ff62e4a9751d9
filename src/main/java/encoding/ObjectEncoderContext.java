package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

// 对象编码的上下文，按字段添加值
public interface ObjectEncoderContext {
    // 标记像一个内部对象的嵌套对象
    /**
     * @param fieldName 对象的字段名
     * @param obj 对象
     */
    @NonNull
    ObjectEncoderContext addObject(@NonNull FieldDescriptor fieldName,Object obj) throws IOException;

    // 标记一个boolean字段。
    /**
     * @param fieldName 字段名
     * @param b 布尔值
     */
    @NonNull
    ObjectEncoderContext addBoolean(@NonNull FieldDescriptor fieldName,boolean b) throws IOException;

    /**
     * 标记一个long值作为一个字段
     * @param fieldName 字段名
     * @param l long值
     */
    @NonNull
    ObjectEncoderContext addLong(@NonNull FieldDescriptor fieldName,long l) throws IOException;

    /**
     * 标记一个字段名为一个int
     * @param fieldName 字段名
     * @param i int
     */
    @NonNull
    ObjectEncoderContext addInt(@NonNull FieldDescriptor fieldName,int i) throws IOException;

    /**
     * 将一个double标记为一个字段。
     * @param fieldName 字段名
     * @param d double值
     */
    @NonNull
    ObjectEncoderContext addDouble(@NonNull FieldDescriptor fieldName,double d) throws IOException;

}
