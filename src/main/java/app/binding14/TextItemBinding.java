/*
 * Exposes a text row's views and one bindable TextViewModel, with a getter for the model. A
 * concrete subclass locates the views, passes them to the constructor and implements setViewModel.
 * The static inflate methods bind an existing root through LayoutIds.layoutFourteen.
 */
package app.binding14;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensanix.sdk.ui.views.ExpandableTextView;

import app.constants.LayoutIds;
import app.inject.TextViewModel;

public abstract class TextItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected TextViewModel viewModel;
    // views
    @NonNull
    public final ExpandableTextView text;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The views are assigned by position, and localFieldCount is passed through for the subclass's
     * observable slots.
     */
    protected TextItemBinding(Object bindingComponent, View root, int localFieldCount
            , ExpandableTextView text
            , AppCompatImageView icon
            , ConstraintLayout container
            , AppCompatTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    public static TextItemBinding inflate(@NonNull View root) {
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextItemBinding inflate(@NonNull View root, Object bindingComponent) {
        // Binds rather than inflates. The cast requires the layout id to map to this type.
        return (TextItemBinding) bind(bindingComponent, root, LayoutIds.layoutFourteen);
    }

    public abstract void setViewModel(@Nullable TextViewModel viewModel);

    /**
     * Null until setViewModel runs, or after it is given null.
     */
    @Nullable
    public TextViewModel getViewModel() {
        return viewModel;
    }
}
