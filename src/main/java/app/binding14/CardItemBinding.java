/*
 * Declares typed view handles and the two bound variables, viewModel and item, for a card layout
 * under Android data binding. A subclass passes in the views it has already located and implements
 * both setters. bind wraps a view inflated elsewhere, and the getters return whatever the last
 * setter stored.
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

import app.di5.AgentViewHolder;
import app.di5.AgentViewModel;
import app.constants.LayoutIds;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView checkmark;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView caption;

    /**
     * This is set only through setViewModel in a subclass, so it stays null, and getViewModel
     * returns null, until that runs.
     */
    protected AgentViewModel viewModel;

    protected AgentViewHolder item;

    protected CardItemBinding(Object component, View root, int layoutIndex, AppCompatImageView icon,
            CardView card, TextView title, AppCompatImageView thumbnail, LinearLayout container,
            AppCompatImageView checkmark, ProgressBar progress, TextView caption) {
        // layoutIndex is forwarded unchanged; the concrete subclass passes 4 here, its number of
        // observed LiveData slots.
        super(component, root, layoutIndex);
        this.icon = icon;
        this.card = card;
        this.title = title;
        this.thumbnail = thumbnail;
        this.container = container;
        this.checkmark = checkmark;
        this.progress = progress;
        this.caption = caption;
    }

    public abstract void setViewModel(AgentViewModel viewModel);

    public abstract void setItem(AgentViewHolder item);

    public static CardItemBinding bind(@NonNull View view) {
        // Uses the default binding component held by DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding bind(@NonNull View view, Object component) {
        // The cast throws ClassCastException if the view's layout maps to a different binding
        // class.
        return (CardItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, LayoutIds.cardItem);
    }

    @Nullable
    public AgentViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public AgentViewHolder getItem() {
        return item;
    }
}
