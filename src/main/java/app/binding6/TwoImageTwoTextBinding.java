/*
 * Wraps the layout with two images and two texts, giving typed access to four required children
 * and the ConstraintLayout root. inflate and inflateWithParent both end in bind. bind casts the
 * root, finds each child by ID in order and throws a NullPointerException naming the first one
 * missing. The root is stored in two fields that hold the same object.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View Binding class for the layout with two images and two text views.
 * Includes IDs for the images and the text views.
 */
public final class TwoImageTwoTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds the same object as rootLayout, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout; // The root content layout
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSecond;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private TwoImageTwoTextBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ConstraintLayout contentLayout,
                                   @NonNull androidx.appcompat.widget.AppCompatImageView imageFirst,
                                   @NonNull androidx.appcompat.widget.AppCompatImageView imageSecond,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TwoImageTwoTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent,
                                                           boolean attachToParent) {
        // Attachment happens only after inflation, and only on request. parent must be non-null
        // when attachToParent is true or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutRes.twoImageTwoText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoImageTwoTextBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout fails here with a ClassCastException, before any
        // child lookup.
        ConstraintLayout view = (ConstraintLayout) rootView;
        // imageFirst comes from the shared commonImage ID and imageSecond from secondImage. id is
        // reassigned before each lookup so a failure reports the view being searched.
        int id = IdRes.commonImage;
        androidx.appcompat.widget.AppCompatImageView imageFirst = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageFirst != null) {
            id = IdRes.secondImage;
            androidx.appcompat.widget.AppCompatImageView imageSecond = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond != null) {
                id = IdRes.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = IdRes.subtitleText;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // view is passed twice, so rootLayout and contentLayout reference one
                        // instance.
                        return new TwoImageTwoTextBinding(view, view, imageFirst, imageSecond, titleText, subtitleText);
                    }
                }
            }
        }
        // For example, if both images and titleText resolve but subtitleText does not, id is
        // IdRes.subtitleText and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
