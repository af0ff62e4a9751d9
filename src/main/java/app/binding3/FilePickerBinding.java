/*
 * Binds the views of the filePicker layout: a FilePickerView, a Material TextInputLayout, and the
 * button, icon, divider, texts and loading view around them. bind checks nine children in a fixed
 * sequence, breaks out at the first one not found, and throws with its resource name; only a full
 * set reaches the private constructor. inflate creates the tree detached, optionally adds it to
 * parent, then binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.LayoutId;
import res.ViewId;

import brarono.app.core.view.FilePickerView;
import brarono.app.core.view.progressbar.BrandLoadingView;

public final class FilePickerBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final FilePickerView filePicker;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Looked up with ViewId.subtitleText, the last of the nine checks.
     */
    @NonNull
    public final AppCompatTextView subtitleText;
    private FilePickerBinding(@NonNull FrameLayout rootView, @NonNull Button button, @NonNull ConstraintLayout container, @NonNull View divider, @NonNull FilePickerView filePicker, @NonNull AppCompatImageView icon, @NonNull BrandLoadingView loadingView, @NonNull TextInputLayout inputLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.divider = divider;
        this.filePicker = filePicker;
        this.icon = icon;
        this.loadingView = loadingView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePickerBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that a break leaves the failing id behind for the
        // message.
        int id;
        missingId: {
            // Order matters only for error reporting: when several ids are absent, the earliest in
            // this sequence is the one named.
            id = ViewId.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewId.container;
                ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ViewId.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = ViewId.filePicker;
                        FilePickerView filePicker = ViewBindings.findChildViewById(rootView, id);
                        if (filePicker != null) {
                            id = ViewId.icon;
                            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                            if (icon != null) {
                                id = ViewId.loadingView;
                                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                                if (loadingView != null) {
                                    id = ViewId.inputLayout;
                                    // Looked up like any other child; its type is TextInputLayout
                                    // from the Material Components library.
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (inputLayout != null) {
                                        id = ViewId.titleText;
                                        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = ViewId.subtitleText;
                                            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                // The cast is the last check: a root that is not a
                                                // FrameLayout throws ClassCastException even though
                                                // every child was found.
                                                return new FilePickerBinding((FrameLayout) rootView, button, container, divider, filePicker, icon, loadingView, inputLayout, titleText, subtitleText);
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached by break only. If button, container, divider and filePicker resolve but icon
        // does not, id is ViewId.icon and the exception text carries that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilePickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root instead of parent, which bind
        // needs, while still applying parent's layout params.
        View root = inflater.inflate(LayoutId.filePicker, parent, false);
        // parent may be null only when attachToParent is false; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already attached at this point, so a bind failure leaves it inside parent.
        return bind(root);
    }
}
