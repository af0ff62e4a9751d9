/*
 * Holds the simpleMessage layout's views: a FrameLayout root, one button, a loading view and a
 * message text. bind finds the button, casts the root, then finds the other two views, throwing
 * with the resource name of the first missing id. inflate creates the tree and calls bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutId;
import res.ViewId;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class SimpleMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button button;
    /**
     * Same object as rootView; both come from the root cast in bind.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final TextView messageText;
    private SimpleMessageBinding(@NonNull FrameLayout rootView, @NonNull Button button, @NonNull FrameLayout frameContainer, @NonNull BrandLoadingView loadingView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.button = button;
        this.frameContainer = frameContainer;
        this.loadingView = loadingView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is looked up under ViewId.primaryButton.
            id = ViewId.primaryButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // A non-FrameLayout root throws ClassCastException here, once the button is found.
                FrameLayout frameContainer = (FrameLayout) rootView;
                id = ViewId.loadingView;
                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = ViewId.messageText;
                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        return new SimpleMessageBinding(frameContainer, button, frameContainer, loadingView, messageText);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // If the button exists but loadingView does not, id is ViewId.loadingView, and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SimpleMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root, not parent.
        View root = inflater.inflate(LayoutId.simpleMessage, parent, false);
        // parent must be non-null when attaching, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
