/*
 * Binds a FrameLayout root to three text children so callers can reach them as fields without
 * repeated lookups. bind performs the searches and the root cast, and inflate builds the tree from
 * Layouts.frameText, optionally adds it to parent and delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Ids;
import resources.Layouts;

public final class FrameTextBinding implements ViewBinding {
    @NonNull

    private final FrameLayout rootView;
    @NonNull

    public final TextView firstText;
    @NonNull

    public final TextView secondText;
    @NonNull

    public final TextView thirdText;

    private FrameTextBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {
        int id;
        // The first and third ids are the rowFirstText and rowThirdText ids that LinearTextBinding
        // also searches. Only the second, frameSecondText, differs between the two bindings.
        id = Ids.rowFirstText;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = Ids.frameSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = Ids.rowThirdText;
                TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                if (thirdText != null) {
                    // Reached only when all three searches succeed. The cast then requires the
                    // root to be a FrameLayout, and any other root type raises ClassCastException.
                    return new FrameTextBinding((FrameLayout)rootView, firstText, secondText, thirdText);
                }
            }
        }
        // id still holds whichever of the three ids came back null, and getResourceName turns it
        // into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrameTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layouts.frameText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
