/*
 * Binds a card layout that holds a button, an image and three text views to typed public fields.
 * inflate builds the view tree from a layout resource and hands its root to bind. bind looks up
 * each child by id in a fixed order, then either returns a binding over all five or throws, naming
 * the first id it could not find. The root must be a CardView, because bind casts it without
 * checking.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIdRes;
import app.resid.ViewIdRes;

public final class CardButtonBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as CardView rather than
     * plain View.
     */
    @NonNull
    private final CardView root;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final ImageView image;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;

    private CardButtonBinding(@NonNull CardView root, @NonNull AppCompatButton button,
            @NonNull ImageView image, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText) {
        this.root = root;
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // adding the view. Attaching is then done by hand below, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIdRes.cardButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a failed lookup throws with the view already
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static CardButtonBinding bind(@NonNull View rootView) {
        // Each lookup sets id before it runs, so on any break this holds the id that was searched
        // for. For example, if image is absent, id still equals ViewIdRes.cardImage when the throw
        // below runs.
        int id;
        // A failed lookup leaves the block with the id of the missing view.
        missing_id: {
            id = ViewIdRes.cardButton;
            // findChildViewById returns null when no descendant has the id. The returned view is
            // assigned to the declared field type without a check, so a view of another class
            // under this id fails with ClassCastException.
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missing_id;
            }

            id = ViewIdRes.cardImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missing_id;
            }

            id = ViewIdRes.cardTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missing_id;
            }

            id = ViewIdRes.cardSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missing_id;
            }

            id = ViewIdRes.cardFooter;
            AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missing_id;
            }

            // Only reached when all five lookups succeeded; a root that is not a CardView throws
            // ClassCastException here.
            return new CardButtonBinding((CardView) rootView, button, image, titleText, subtitleText,
                    footerText);
        }
        // Turns the numeric id into its resource name for the message; an id unknown to these
        // resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
