/*
 * Binds two image views inside the Layout.iconPair layout, whose root is a ConstraintLayout.
 * inflate creates the layout, optionally adds it to a parent and binds its root. bind requires
 * both icons, failing with a NullPointerException that names the first one missing.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

public final class IconPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    private IconPairBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatImageView firstIcon,
                            @NonNull AppCompatImageView secondIcon) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, adds it to the given parent (if requested), then binds views.
     */
    @NonNull
    public static IconPairBinding inflate(@NonNull LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // attachToRoot false gives parent only a role in layout parameters; addView follows only
        // on request, and parent must then be non-null.
        View inflatedRoot = inflater.inflate(Layout.iconPair, parent, false);
        if (attachToParent) {
            parent.addView(inflatedRoot);
        }
        return bind(inflatedRoot);
    }

    @NonNull
    public static IconPairBinding bind(@NonNull View rootView) {
        // firstIcon is checked first, so if both are absent the message names Id.firstIcon.
        int viewIndex = Id.firstIcon;
        AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, viewIndex);
        if (firstIcon != null) {
            viewIndex = Id.secondIcon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, viewIndex);
            if (secondIcon != null) {
                // Requires a ConstraintLayout root; any other type throws ClassCastException after
                // both icons were found.
                return new IconPairBinding((ConstraintLayout) rootView, firstIcon, secondIcon);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
