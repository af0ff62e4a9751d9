/*
 * Wraps the form layout's views in typed fields: two buttons, an icon, a content LinearLayout, a
 * TextInputLayout, three text views, a ConstraintLayout and a loading view. bind looks up ten
 * children in order and, after the fourth, casts the root to FrameLayout; that one object is
 * stored as both rootView and frameContainer. The private constructor is called only when every
 * lookup succeeds, so each field is set to a view that was found. inflate builds the tree
 * detached, attaches it if asked, then binds it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import res.LayoutId;
import res.ViewId;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class FormBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Holds the same object as rootView; both are the root passed to bind.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Filled from ViewId.titleText.
     */
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    /**
     * Filled from ViewId.formContainer, not ViewId.container.
     */
    @NonNull
    public final ConstraintLayout container;
    private FormBinding(@NonNull FrameLayout rootView, @NonNull Button button, @NonNull AppCompatImageView icon, @NonNull Button secondButton, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameContainer, @NonNull BrandLoadingView loadingView, @NonNull TextInputLayout inputLayout, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView hintText, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.loadingView = loadingView;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Updated before each lookup; when a lookup returns null, the break leaves it pointing at
        // that view.
        int id;
        missingId: {
            // The ids differ from the field names: button comes from primaryButton, icon from
            // formIcon, secondButton from secondaryButton and inputLayout from formInputLayout.
            id = ViewId.primaryButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ViewId.formIcon;
                AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewId.secondaryButton;
                    Button secondButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondButton != null) {
                        id = ViewId.contentLayout;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            // The root is cast here, between the contentLayout and loadingView
                            // lookups. A root that is not a FrameLayout therefore throws
                            // ClassCastException once the first four children are found, before
                            // the other six are checked.
                            FrameLayout frameContainer = (FrameLayout) rootView;
                            id = ViewId.loadingView;
                            BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                            if (loadingView != null) {
                                id = ViewId.formInputLayout;
                                TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                                if (inputLayout != null) {
                                    id = ViewId.titleText;
                                    TextView labelText = ViewBindings.findChildViewById(rootView, id);
                                    if (labelText != null) {
                                        id = ViewId.valueText;
                                        TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                        if (valueText != null) {
                                            id = ViewId.hintText;
                                            TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                            if (hintText != null) {
                                                id = ViewId.formContainer;
                                                ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
                                                if (container != null) {
                                                    // frameContainer is passed twice, filling both
                                                    // rootView and the public frameContainer field.
                                                    return new FormBinding(frameContainer, button, icon, secondButton, contentLayout, frameContainer, loadingView, inputLayout, labelText, valueText, hintText, container);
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
                break missingId;
            }
        }
        // Only reached through a break. For instance, with the first five ids found but
        // formInputLayout missing, id is ViewId.formInputLayout and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the form root itself, which bind casts, while
        // parent still supplies layout params.
        View root = inflater.inflate(LayoutId.form, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view has already been added to parent when attachToParent was true.
        return bind(root);
    }
}
