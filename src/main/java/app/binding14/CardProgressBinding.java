/*
 * Holds the seven views of a card layout with a progress bar, plus the two variables that layout
 * binds: a message view holder and a message view model. A concrete subclass fills these fields
 * through the protected constructor and implements both setters. The static bind methods attach to
 * an already inflated view by asking the data binding library for the binding registered under
 * LayoutIds.layoutSeven, then casting it to this type.
 */
package app.binding14;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constants.LayoutIds;
import chat.message.MessageViewHolder;
import chat.message.MessageViewModel;

public abstract class CardProgressBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Read by the subclass's click callback at the moment of the click, so it may be null until
     * setHandler runs.
     */
    protected MessageViewHolder handler;
    protected MessageViewModel viewModel;

    protected CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView titleView
        , AppCompatImageView iconView
        , ConstraintLayout contentLayout
        , AppCompatImageView imageView
        , ProgressBar progressBar
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
    }

    /**
     * Uses the library's default binding component; the deprecated overload lets a caller pass its
     * own.
     */
    public static CardProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardProgressBinding bind(@NonNull View view, Object bindingComponent) {
        return (CardProgressBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.layoutSeven);
    }

    public abstract void setHandler(MessageViewHolder Handler);

    public abstract void setViewModel(MessageViewModel ViewModel);
}
