// Stand-in for the class the data binding compiler generates into each app (androidx.databinding.DataBinderMapperImpl,
// which DataBindingUtil creates when it loads); the build runs no such compiler.
package androidx.databinding;

/**
 * The app's binding mapper: the mapper of the live chat's data binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding14.DataBinderMapperImpl());
    }
}
