/*
 * Binds a frame-layout screen that holds a card, a button, two icons and two text views to typed
 * fields. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing, naming its resource in the thrown exception. inflate builds the view tree from the
 * layout resource and hands the root to bind. The root view is both getRoot's result and the
 * public container field.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

/**
 * The constructor is private, so instances come only from bind or inflate, and each final field is
 * set exactly once there.
 */
public final class BelbeVanOddGratitudeBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    private final FrameLayout root;

    private BelbeVanOddGratitudeBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button,
            @NonNull CardView cardView, @NonNull FrameLayout container, @NonNull AppCompatImageView iconFirst,
            @NonNull AppCompatImageView iconSecond, @NonNull TextView textFirst, @NonNull TextView textSecond) {
        this.root = root;
        this.button = button;
        this.cardView = cardView;
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @NonNull
    public static BelbeVanOddGratitudeBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        missingId: {
            id = ViewResIds.viewIdLowerL;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerV;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // This is not a lookup: the container is the root itself, cast to FrameLayout, so a
            // root of any other type throws ClassCastException once the first two views have been
            // found.
            FrameLayout container = (FrameLayout) rootView;

            id = ViewResIds.viewIdLowerD0;
            AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerW0;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = ViewResIds.viewIdLowerL1;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = ViewResIds.viewIdP1;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            return new BelbeVanOddGratitudeBinding((FrameLayout) rootView, button, cardView, container, iconFirst,
                    iconSecond, textFirst, textSecond);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BelbeVanOddGratitudeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still uses parent to build layout params, and the
        // view is attached separately below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutResIds.layoutResB, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
