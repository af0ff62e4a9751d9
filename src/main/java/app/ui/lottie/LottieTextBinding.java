/*
 * Gives typed access to a ConstraintLayout-rooted layout that holds a LottieAnimationView and a
 * TextView. Both inflate and bind return the binding, since inflate builds the tree and hands it
 * to bind, and getRoot exposes the root.
 */
package app.ui.lottie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.belroria.LayoutIds;
import app.belroria.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView textView;

    private LottieTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView textView
    ) {
        this.root = root;
        this.animationView = animationView;
        this.textView = textView;
    }

    @NonNull
    public static LottieTextBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, so when a lookup fails the exception
        // below names that view.
        int id = ViewIds.primaryId;
        final LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);

        if (animationView != null) {
            id = ViewIds.secondaryId;
            final TextView textView = ViewBindings.findChildViewById(view, id);

            if (textView != null) {
                // The cast requires the bound view itself to be the ConstraintLayout root; any
                // other type throws ClassCastException.
                return new LottieTextBinding((ConstraintLayout) view, animationView, textView);
            }
        }

        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LottieTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final int id = LayoutIds.layoutId;
        // Inflating with attachToParent false still uses parent for layout params. Attaching
        // happens by hand below, so passing true with a null parent fails at addView.
        View root = inflater.inflate(id, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
