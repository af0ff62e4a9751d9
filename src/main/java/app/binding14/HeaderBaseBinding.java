/*
 * Abstract base binding for a layout whose one exposed view is a text view, holding the
 * EventViewModel that a subclass such as HeaderBinding renders into it.
 */
package app.binding14;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.event.EventViewModel;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView titleView;
    // variables
    protected EventViewModel mViewModel;

    protected HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable EventViewModel viewModel);

    @NonNull
    public static HeaderBaseBinding inflate(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderBaseBinding bind(@NonNull View root, Object bindingComponent) {
        // The cast fails if the library's binding for LayoutIds.layoutTen is not a
        // HeaderBaseBinding.
        return (HeaderBaseBinding)ViewDataBinding.bind(bindingComponent, root, app.constants.LayoutIds.layoutTen);
    }
}
