/*
 * Gives typed access to the app bar, toolbar, text views, actions row and fragment container of
 * the Layout.appBarScreen layout, rooted in a CoordinatorLayout. inflate creates the layout and
 * hands its root to bind, which resolves ten children by id in a fixed order. A binding is built
 * only when all of them are present; otherwise a NullPointerException names the first missing one.
 * Every field is final and non-null, so the binding's view references cannot change after
 * construction.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarScreenBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Held only as a reference; nothing in this binding places fragments into it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView balanceText;

    /**
     * Filled from the view with id Id.label rather than an id named like the field, so a missing
     * hint view is reported under the label resource name.
     */
    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * Private, so bind is the only way to build one, and it passes only views it has already
     * checked for null.
     */
    private AppBarScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                                @NonNull FragmentContainerView fragmentContainer,
                                @NonNull AppCompatImageView backButton,
                                @NonNull AppCompatImageView logoImage, @NonNull Toolbar toolbar,
                                @NonNull AppCompatTextView titleText,
                                @NonNull AppCompatTextView subtitleText,
                                @NonNull AppCompatTextView balanceText,
                                @NonNull AppCompatTextView hintText,
                                @NonNull LinearLayout actionsLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.actionsLayout = actionsLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, adds it to the given parent (if requested), then binds views.
     */
    @NonNull
    public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot false uses parent only for layout parameters; parent must be non-null when
        // attachToParent is true, because addView is then called on it.
        View inflatedRoot = inflater.inflate(Layout.appBarScreen, parent, false);
        if (attachToParent) {
            parent.addView(inflatedRoot);
        }
        // Binds the inflated root, so getRoot returns the new CoordinatorLayout and not the
        // parent.
        return bind(inflatedRoot);
    }

    @NonNull
    public static AppBarScreenBinding bind(@NonNull View rootView) {
        // viewIndex tracks the id currently being looked up and advances only on success. If, say,
        // every view through balanceText is found but Id.label is not, viewIndex still holds
        // Id.label when the exception is built, so the message names label.
        int viewIndex = Id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, viewIndex);
        if (appBar != null) {
            viewIndex = Id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, viewIndex);
            if (fragmentContainer != null) {
                viewIndex = Id.backButton;
                AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, viewIndex);
                if (backButton != null) {
                    viewIndex = Id.logoImage;
                    AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, viewIndex);
                    if (logoImage != null) {
                        viewIndex = Id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewIndex);
                        if (toolbar != null) {
                            viewIndex = Id.titleText;
                            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, viewIndex);
                            if (titleText != null) {
                                viewIndex = Id.subtitleText;
                                AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, viewIndex);
                                if (subtitleText != null) {
                                    viewIndex = Id.balanceText;
                                    AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, viewIndex);
                                    if (balanceText != null) {
                                        // hintText is paired with Id.label here; the layout must
                                        // give the hint text view this id, or binding stops at
                                        // this step.
                                        viewIndex = Id.label;
                                        AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, viewIndex);
                                        if (hintText != null) {
                                            viewIndex = Id.actionsLayout;
                                            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, viewIndex);
                                            if (actionsLayout != null) {
                                                // The cast needs a CoordinatorLayout root; any other
                                                // type throws ClassCastException after all lookups
                                                // have passed.
                                                return new AppBarScreenBinding((CoordinatorLayout) rootView,
                                                        appBar, fragmentContainer, backButton, logoImage,
                                                        toolbar, titleText, subtitleText, balanceText,
                                                        hintText, actionsLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup; getResourceName resolves the first missing id into
        // its resource name.
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
