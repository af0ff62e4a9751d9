// Stand-in for the class the data binding compiler generates into each app (androidx.databinding.DataBindingComponent); the build runs no such compiler.
package androidx.databinding;

/**
 * The app's binding components: the app has no binding adapters that need an instance, so it
 * declares none.
 */
public interface DataBindingComponent {
}
