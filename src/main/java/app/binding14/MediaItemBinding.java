/*
 * Holds typed handles to seven views of a media row, plus a chat view model and an item as bound
 * variables, under Android data binding. A subclass passes in the located views and implements
 * both setters. bind wraps an existing view, and the getters return the last values set.
 */
package app.binding14;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.ChatViewModel;
import app.chat.ItemViewHolder;
import app.constants.LayoutIds;

public abstract class MediaItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView tag;

    @NonNull
    public final AppCompatTextView badge;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView caption;

    /**
     * This stays null until setViewModel runs; getViewModel then returns that instance.
     */
    protected ChatViewModel viewModel;

    protected ItemViewHolder item;

    protected MediaItemBinding(Object component, View root, int layoutIndex, AppCompatTextView title,
            TextView subtitle, AppCompatImageView icon, AppCompatTextView tag, AppCompatTextView badge,
            ShapeableImageView image, TextView caption) {
        // layoutIndex is forwarded unchanged; the concrete subclass passes 8, its number of
        // LiveData slots.
        super(component, root, layoutIndex);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tag = tag;
        this.badge = badge;
        this.image = image;
        this.caption = caption;
    }

    public abstract void setViewModel(ChatViewModel viewModel);

    public abstract void setItem(ItemViewHolder item);

    public static MediaItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaItemBinding bind(@NonNull View view, Object component) {
        // Casts the binding found for layoutThree; a view from another layout makes the cast
        // throw.
        return (MediaItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, LayoutIds.layoutThree);
    }

    @Nullable
    public ChatViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ItemViewHolder getItem() {
        return item;
    }
}
