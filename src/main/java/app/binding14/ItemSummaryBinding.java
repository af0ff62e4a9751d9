/*
 * Holds the six views of the summary layout and two variables, a message view holder stored as
 * headerModel and a message view model, for ItemActionBinding to fill and bind. The static bind
 * methods fetch the binding registered under LayoutIds.itemSummary for an already inflated view
 * and cast it to this type. The protected constructor only stores the view references. Both
 * setters are abstract, and ItemActionBinding's versions record dirty bits and request a rebind.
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

import com.google.android.material.imageview.ShapeableImageView;

import app.constants.LayoutIds;
import app.chat.ui.MessageViewHolder;
import app.chat.ui.MessageViewModel;

public abstract class ItemSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView count;
    /**
     * Read by the subclass's click callback at click time; when it is null, a click does nothing.
     */
    protected MessageViewHolder headerModel;
    protected MessageViewModel viewModel;

    protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionView
        , ConstraintLayout contentLayout
        , AppCompatTextView statusView
        , ShapeableImageView imageView
        , AppCompatImageView icon
        , TextView count
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
        this.imageView = imageView;
        this.icon = icon;
        this.count = count;
    }

    public static ItemSummaryBinding bind(@NonNull View view) {
        // Uses the library's default component; the deprecated overload takes an explicit one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSummaryBinding bind(@NonNull View view, Object bindingComponent) {
        return (ItemSummaryBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.itemSummary);
    }

    public abstract void setHeaderModel(MessageViewHolder HeaderModel);

    public abstract void setViewModel(MessageViewModel ViewModel);
}
