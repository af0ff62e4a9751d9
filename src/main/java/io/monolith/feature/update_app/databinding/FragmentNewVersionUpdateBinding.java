/*
 * Wraps the fragment_new_version_update layout in typed fields. inflate builds the view tree and
 * hands it to bind, which looks up the progress bar and then the percent text by id. bind returns
 * a binding holding both views and the root, or throws a NullPointerException naming the first id
 * it could not find.
 */
package io.monolith.feature.update_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the download screen of a new version: the progress bar and the text showing the percent
 * downloaded.
 */
public final class FragmentNewVersionUpdateBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Bound to the view with id newVersionUpdatePercent.
     */
    @NonNull
    public final TextView titleText;

    private FragmentNewVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
                                            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater take layout params for the root from it, while false
        // keeps the root detached. Attaching is done by the next lines instead, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_version_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewVersionUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found. The code after the block turns that id into its resource name for the exception.
        missingId: {
            id = R.id.newVersionUpdateProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.newVersionUpdatePercent;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentNewVersionUpdateBinding((LinearLayout) rootView, progressBar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
