/*
 * Binds a loading view, a RecyclerView and a ViewStub inside the Layout.recyclerScreen layout,
 * whose ConstraintLayout root is exposed both as the root and as rootContent. inflate creates the
 * layout, optionally adds it to a parent and hands its root to bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first one missing.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Id;
import res.Layout;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root; bind produces it by casting rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout rootContent;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as the stub itself. Once inflated, a ViewStub removes itself from the hierarchy, so
     * bind must run while it is still present, or this lookup returns null.
     */
    @NonNull
    public final ViewStub stub;

    private RecyclerScreenBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout rootContent,
                                  @NonNull BrandLoadingView loadingView,
                                  @NonNull RecyclerView recyclerView, @NonNull ViewStub stub) {
        this.rootView = rootView;
        this.rootContent = rootContent;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.stub = stub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout, adds it to the given parent (if requested), then binds views.
     */
    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // parent supplies only layout parameters here; it must be non-null when attachToParent is
        // true.
        View inflatedRoot = inflater.inflate(Layout.recyclerScreen, parent, false);
        if (attachToParent) {
            parent.addView(inflatedRoot);
        }
        return bind(inflatedRoot);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        // The root is the content layout itself, and findChildViewById searches only below the
        // root, so it is obtained by cast. A non-ConstraintLayout root throws ClassCastException
        // before any lookup.
        ConstraintLayout rootContent = (ConstraintLayout) rootView;
        int viewIndex = Id.loadingView;
        BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, viewIndex);
        if (loadingView != null) {
            viewIndex = Id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewIndex);
            if (recyclerView != null) {
                // Looked up last, so if both the recycler and the stub are missing, the message
                // names Id.recyclerView.
                viewIndex = Id.stub;
                ViewStub stub = ViewBindings.findChildViewById(rootView, viewIndex);
                if (stub != null) {
                    return new RecyclerScreenBinding((ConstraintLayout) rootView, rootContent,
                            loadingView, recyclerView, stub);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewIndex);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
