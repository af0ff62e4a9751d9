/*
 * Binds a Guideline, two icons and two text views that the Layout.guidedIcons layout adds into a
 * caller's parent. inflate attaches the views and binds against that parent, which becomes the
 * root. bind resolves the five children in a fixed order and builds the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

public final class GuidedIconsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    /**
     * Taken from the view with id Id.caption, so a missing title is reported under caption.
     */
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Taken from the view with id Id.label, so a missing subtitle is reported under label.
     */
    @NonNull
    public final AppCompatTextView subtitleView;

    private GuidedIconsBinding(@NonNull View rootView, @NonNull Guideline guideline,
                               @NonNull AppCompatImageView iconStart,
                               @NonNull AppCompatImageView iconEnd,
                               @NonNull AppCompatTextView titleView,
                               @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into the given parent, then binds views.
     */
    @NonNull
    public static GuidedIconsBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // Checked explicitly: a null parent throws with the message "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching via the two-argument inflate is why the following bind works on parent and
        // getRoot returns the parent.
        inflater.inflate(Layout.guidedIcons, parent);
        return bind(parent);
    }

    @NonNull
    public static GuidedIconsBinding bind(@NonNull View rootView) {
        // The lookup order guideline, start icon, end icon, caption, label fixes which id is
        // reported. For example, with both icons present but no caption view, viewIndex stays
        // Id.caption.
        int viewIndex = Id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, viewIndex);
        if (guideline != null) {
            viewIndex = Id.guidedIconStart;
            AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, viewIndex);
            if (iconStart != null) {
                viewIndex = Id.guidedIconEnd;
                AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, viewIndex);
                if (iconEnd != null) {
                    viewIndex = Id.caption;
                    AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, viewIndex);
                    if (titleView != null) {
                        viewIndex = Id.label;
                        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, viewIndex);
                        if (subtitleView != null) {
                            // No cast is made, so any root type works as long as all five children
                            // are found below it.
                            return new GuidedIconsBinding(rootView, guideline, iconStart,
                                    iconEnd, titleView, subtitleView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
