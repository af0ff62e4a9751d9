/*
 * Gives typed access to the LinearLayout root of R.layout.fragment_valva_lix and three children: a
 * TextView, a Button and a ProgressBar. inflate creates the view tree and passes its root to bind.
 * bind resolves the children by id and only then calls the private constructor, so a binding
 * exists only when all four views are present.
 */
package io.monolith.feature.launcher_error_handler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the launcher's error screen: the error code line, the retry button and the progress shown
 * while the screen leaves.
 */
public final class FragmentValvaLixBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final ProgressBar progressBar;

    private FragmentValvaLixBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleView,
                                    @NonNull Button retryButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValvaLixBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach as false lets the parent supply layout params while the root stays
        // unattached. When attachToParent is true the root is added just below, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_valva_lix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValvaLixBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order subtitle, retry, progress. id is set before each one, so
        // breaking out leaves id on the first missing view, and the lines after the block turn it
        // into a resource name for the exception message.
        missingId: {
            id = R.id.valvaLixSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.valvaLixRetry;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.valvaLixProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root has another type fails here
            // with a ClassCastException.
            return new FragmentValvaLixBinding((LinearLayout) rootView, subtitleView, retryButton, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
