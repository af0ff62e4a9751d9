/*
 * Binds four child views of fragment_new_version_available under a LinearLayout root. inflate
 * creates the tree unattached, optionally adds it to parent and hands it to bind; bind looks the
 * ids up in order, throws on the first absent one with its resource name, and otherwise stores all
 * four so none is null.
 */
package io.monolith.feature.update_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binds the new-version prompt: the version title, the row that opens the list of changes, the
 * update button and the "remember later" button.
 */
public final class FragmentNewVersionAvailableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    /**
     * Typed TextView; a view with this id of another type fails the assignment in bind with a
     * ClassCastException.
     */
    @NonNull
    public final TextView clUpdateList;
    /**
     * Holds the view with id newVersionUpdate.
     */
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button btnRememberLater;

    private FragmentNewVersionAvailableBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
                                               @NonNull TextView clUpdateList, @NonNull Button secondaryButton,
                                               @NonNull Button btnRememberLater) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.clUpdateList = clUpdateList;
        this.secondaryButton = secondaryButton;
        this.btnRememberLater = btnRememberLater;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewVersionAvailableBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent; attaching
        // afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_new_version_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewVersionAvailableBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress for the message if a break occurs.
        int id;
        // Example: title and update list found, newVersionUpdate absent: the break skips the
        // return, the exception names that id, and newVersionLater is never looked up.
        missingId: {
            id = R.id.newVersionTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.newVersionUpdateList;
            TextView clUpdateList = ViewBindings.findChildViewById(rootView, id);
            if (clUpdateList == null) {
                break missingId;
            }

            id = R.id.newVersionUpdate;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.newVersionLater;
            Button btnRememberLater = ViewBindings.findChildViewById(rootView, id);
            if (btnRememberLater == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless rootView is a LinearLayout.
            return new FragmentNewVersionAvailableBinding((LinearLayout) rootView, titleText, clUpdateList,
                    secondaryButton, btnRememberLater);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
