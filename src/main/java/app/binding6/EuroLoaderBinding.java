/*
 * Wraps an inflated loader layout so callers get typed references to its five required children
 * and its ConstraintLayout root. Both inflate methods end in bind, after inflateWithParent
 * inflates the layout and attaches it only if asked. bind looks up each child by ID in a fixed
 * order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first ID that came back null.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;
import brarono.app.core.view.EuroLoader;

/**
 * View Binding class for the EuroLoader layout with image and text views.
 * Includes IDs for three images, the EuroLoader, and a text label.
 */
public final class EuroLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final EuroLoader loader;
    @NonNull
    public final AppCompatTextView label;

    private EuroLoaderBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull AppCompatImageView imageFirst,
                              @NonNull AppCompatImageView imageSecond,
                              @NonNull AppCompatImageView imageThird,
                              @NonNull EuroLoader loader,
                              @NonNull AppCompatTextView label) {
        this.rootLayout = rootLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.loader = loader;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EuroLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, so the caller
        // supplies them when adding it somewhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static EuroLoaderBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation never attaches by itself, so the same root can be bound whether or not it is
        // added; attaching happens just below. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutRes.euroLoader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EuroLoaderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the nested ifs fall
        // through with id still naming that view. The shared commonImage ID fills the third image
        // slot in this binding.
        int id = IdRes.loaderImageFirst;
        AppCompatImageView imageFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageFirst != null) {
            id = IdRes.loaderImageSecond;
            AppCompatImageView imageSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond != null) {
                id = IdRes.commonImage;
                AppCompatImageView imageThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageThird != null) {
                    id = IdRes.loader;
                    EuroLoader loader = (EuroLoader) ViewBindings.findChildViewById(rootView, id);
                    if (loader != null) {
                        id = IdRes.label;
                        AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            // The root is cast only here, after every lookup succeeded, so a root
                            // that is not a ConstraintLayout fails with a ClassCastException
                            // rather than the missing-view error.
                            return new EuroLoaderBinding((ConstraintLayout) rootView, imageFirst, imageSecond, imageThird, loader, label);
                        }
                    }
                }
            }
        }
        // For example, if both loader images resolve but commonImage does not, id equals
        // IdRes.commonImage and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
