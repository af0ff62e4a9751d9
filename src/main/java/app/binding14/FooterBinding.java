/*
 * Holds the four views of the footer layout and the chat view model it binds, and leaves the
 * setter abstract. The static bind methods look up the binding registered under LayoutIds.footer
 * for an already inflated view and cast it to this type.
 */
package app.binding14;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import app.chat2.ChatViewModel;

public abstract class FooterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView countView;
    /**
     * Returned by getItemModel; it stays null until something assigns it.
     */
    protected ChatViewModel itemModel;

    protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatTextView titleView
        , AppCompatImageView iconView
        , TextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.countView = countView;
    }

    public static FooterBinding bind(@NonNull View view) {
        // Delegates with the library's default component; the deprecated overload accepts an
        // explicit one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterBinding bind(@NonNull View view, Object bindingComponent) {
        return (FooterBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.footer);
    }

    public abstract void setItemModel(ChatViewModel ItemModel);

    @Nullable
    public ChatViewModel getItemModel() {
        return itemModel;
    }
}
