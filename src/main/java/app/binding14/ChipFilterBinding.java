/*
 * Holds typed handles to seven views of a layout, plus a chat view model and a message holder as
 * bound variables, under Android data binding. A subclass supplies the located views through the
 * constructor and implements both setters, and bind wraps a view inflated elsewhere.
 */
package app.binding14;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import app.chat.view.ChatMessageViewHolder;
import app.chat.view.ChatViewModel;
import app.constants.LayoutIds;

public abstract class ChipFilterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final TextView subtitle;

    /**
     * Set from the constructor's root1 argument; the root handed to the base class is a separate
     * parameter, the binding's root view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    protected ChatViewModel viewModel;

    /**
     * This stays null until a subclass's setFilter runs, and getFilter returns it as stored.
     */
    protected ChatMessageViewHolder filter;

    protected ChipFilterBinding(Object component, View root, int layoutIndex, AppCompatTextView title,
            AppCompatImageView icon, ChipGroup chipGroup, AppCompatTextView count,
            TextView subtitle, ConstraintLayout root1, TextView label) {
        super(component, root, layoutIndex);
        this.title = title;
        this.icon = icon;
        this.chipGroup = chipGroup;
        this.count = count;
        this.subtitle = subtitle;
        this.root = root1;
        this.label = label;
    }

    public abstract void setViewModel(ChatViewModel viewModel);

    public abstract void setFilter(ChatMessageViewHolder filter);

    public static ChipFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChipFilterBinding bind(@NonNull View view, Object component) {
        // Binds against the chatMessage layout id; the cast throws if the view's layout maps to
        // another binding class.
        return (ChipFilterBinding) androidx.databinding.ViewDataBinding.bind(component, view, LayoutIds.chatMessage);
    }

    @Nullable
    public ChatViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ChatMessageViewHolder getFilter() {
        return filter;
    }
}
