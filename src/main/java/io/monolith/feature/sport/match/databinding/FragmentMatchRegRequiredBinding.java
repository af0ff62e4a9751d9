package io.monolith.feature.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding of the match header page a guest sees: a picture, and the buttons to sign up (first)
 * and to log in (second).
 */
public final class FragmentMatchRegRequiredBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    private FragmentMatchRegRequiredBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
            @NonNull Button firstButton, @NonNull Button secondButton) {
        this.root = root;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static FragmentMatchRegRequiredBinding bind(@NonNull View view) {
        int id = R.id.match_reg_image;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.match_reg_register;
            Button firstButton = ViewBindings.findChildViewById(view, id);
            if (firstButton != null) {
                id = R.id.match_reg_login;
                Button secondButton = ViewBindings.findChildViewById(view, id);
                if (secondButton != null) {
                    return new FragmentMatchRegRequiredBinding((LinearLayout) view, imageView, firstButton, secondButton);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMatchRegRequiredBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_match_reg_required, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
