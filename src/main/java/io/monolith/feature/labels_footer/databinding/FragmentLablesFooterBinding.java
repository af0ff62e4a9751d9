/*
 * Gives typed access to a LinearLayout root inflated from R.layout.fragment_lables_footer,
 * together with its RecyclerView and ImageView children. inflate turns the layout into views and
 * hands the root to bind. bind finds each child by id and only then calls the private constructor,
 * so a binding is never built with one of the three views missing.
 */
package io.monolith.feature.labels_footer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the home screen's footer: the grid of payment logos and the licence stamp below it.
 */
public final class FragmentLablesFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView ivLogoRbStamp;

    private FragmentLablesFooterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
                                        @NonNull ImageView ivLogoRbStamp) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.ivLogoRbStamp = ivLogoRbStamp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLablesFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root takes layout params from it
        // but is not added yet. Adding it is left to the next step, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lables_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLablesFooterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves id on the first view not found, and the
        // code after the block names that view in the exception. The recycler is checked before
        // the stamp.
        missingId: {
            id = R.id.labelsFooterRecycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.labelsFooterRbStamp;
            ImageView ivLogoRbStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoRbStamp == null) {
                break missingId;
            }

            return new FragmentLablesFooterBinding((LinearLayout) rootView, recycler, ivLogoRbStamp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
