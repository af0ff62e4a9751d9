/*
 * Gives typed access to a list screen whose root is a LinearLayout holding a RecyclerView, a
 * loading indicator, an image and title texts. inflate builds the layout unattached, optionally
 * adds it to the parent, and passes its root to bind. bind looks up six required children in order
 * and throws, naming the first missing id, if any is null. contentLayout is not looked up: it is
 * the root itself.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import listres.ListIds;
import app.ids.page.ItemLayoutIds;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final BrandLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Private, so bind is the only way to create an instance; root and contentLayout are passed
     * the same object.
     */
    private ListBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout container,
            @NonNull LinearLayout contentLayout,
            @NonNull AppCompatImageView imageView,
            @NonNull BrandLoadingView loadingView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView) {
        this.root = root;
        this.container = container;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to that view's id, so the failure path names the first
        // child that came back null.
        int id = ListIds.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            // findChildViewById never returns the view it is called on, so the root is cast
            // directly. This cast happens before the remaining lookups, so a root that is not a
            // LinearLayout fails here, even if later views are missing.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = ListIds.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ListIds.loadingView;
                BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                if (loadingView != null) {
                    id = ListIds.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ListIds.titleText;
                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            id = ListIds.subtitleText;
                            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleView != null) {
                                // The first argument repeats the cast, so getRoot and
                                // contentLayout return the same view.
                                return new ListBinding((LinearLayout) rootView, container, contentLayout, imageView, loadingView, recyclerView, titleView, subtitleView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id into a resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root, which bind casts; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(ItemLayoutIds.listLayout, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
