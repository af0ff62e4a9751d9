package io.monolith.feature.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import brarono.app.R;

/**
 * Binding of the match header page that holds the broadcast widget: the root alone, a container
 * (with an id) that the widget fragment is added to.
 */
public final class FragmentMatchBroadcastHolderBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView root;

    private FragmentMatchBroadcastHolderBinding(@NonNull FragmentContainerView root) {
        this.root = root;
    }

    @NonNull
    public static FragmentMatchBroadcastHolderBinding bind(@NonNull View view) {
        return new FragmentMatchBroadcastHolderBinding((FragmentContainerView) view);
    }

    @NonNull
    public static FragmentMatchBroadcastHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_match_broadcast_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return root;
    }
}
