/*
 * Names a field and attaches annotations to it, keyed by annotation type, for use by encoder
 * contexts. Instances come from of, which adds no annotations, or from the Builder, which collects
 * annotations and copies them into an unmodifiable map on build. Equality and hashing combine the
 * name and the annotation map, so two descriptors match only when both agree.
 */
package encoding;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// FieldDescriptor类的封装属性描述符
public final class FieldDescriptor {
    private final String name;//属性描述符的名字
    /**
     * Never null: it holds either the shared empty map or an unmodifiable copy, so the map cannot
     * be changed after construction.
     */
    private final Map<Class<?>,Object> properties;//属性描述符的内容:注解类型到注解的Map

    // 1. instance creation methods and Builder

    // 构建实例使用的Builder
    @NonNull
    public static Builder builder(@NonNull String name){
        return new Builder(name);
    }

    // 返回只有属性描述符名的FieldDescriptor实例,properties为空
    @NonNull
    public static FieldDescriptor of(@NonNull String name){
        return new FieldDescriptor(name,Collections.<Class<?>,Object>emptyMap());
    }

    // Builder 类负责创建FieldDescriptor 对象
    public final static class Builder {
        private final String name;//属性描述符名称
        private Map<Class<?>,Object> properties=null;//属性内容

        Builder(String name){
            this.name=name;
        }

        @NonNull
        public FieldDescriptor build(){//返回属性描述符
            return new FieldDescriptor(
                    name,
                    //properties如果为空就返回空的Map否则返回properties的不可修改map
                    properties==null?Collections.<Class<?>,Object>emptyMap(): Collections.unmodifiableMap(new HashMap<>(properties))
            );
        }

        @NonNull
        public <T extends Annotation> Builder addProperty(@NonNull T annotation) {
            //如果properties为空就初始化
            if(properties==null){
                properties=new HashMap<>();
            }
            //往properties里添加key-value
            properties.put(annotation.annotationType(),annotation);
            return this;
        }
    }

    // 2. other methods

    // 返回属性名
    @NonNull
    public String getName(){
        return name;
    }

    // 返回对应class类型的属性,若不存在返回null
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getProperty(@NonNull Class<T> annotationClass){
        // The unchecked cast holds because every value was stored under its own annotationType().
        return (T)properties.get(annotationClass);
    }

    // 3. override Object
    @Override
    public boolean equals(Object obj){
        if(this==obj){
            return true;
        }

        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that=(FieldDescriptor) obj;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode(){
        // Consistent with equals: e.g. FieldDescriptor.of("id") and builder("id").build() both
        // have an empty map, so they are equal and give the same hash.
        return name.hashCode()*31+properties.hashCode();
    }

    @NonNull
    @Override
    public String toString(){
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }

    // 属性描述符构造函数
    private FieldDescriptor(String name,Map<Class<?>,Object> properties){
        this.name=name;
        this.properties=properties;
    }
}
