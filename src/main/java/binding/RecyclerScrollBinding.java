/*
 * Binds a scrolling layout whose root is a NestedScrollView containing a LinearLayout, two
 * RecyclerViews and a ViewStub. bind fetches the container, reuses the root as the scroll view,
 * then fetches both lists and the stub, throwing on the first missing child. inflate creates the
 * tree, attaches it if asked and binds it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutRes;
import app.resources.IdRes;

public final class RecyclerScrollBinding implements ViewBinding {
    @NonNull public final LinearLayout container;
    @NonNull private final NestedScrollView rootScrollView;
    /**
     * Same object as rootScrollView: bind casts the root and stores it in both fields.
     */
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final RecyclerView recyclerView1;
    @NonNull public final RecyclerView recyclerView2;
    @NonNull public final ViewStub stub;

    private RecyclerScrollBinding(@NonNull NestedScrollView rootScrollView, @NonNull LinearLayout container, @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull ViewStub stub) {
        this.container = container;
        this.rootScrollView = rootScrollView;
        this.scrollView = scrollView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.stub = stub;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static RecyclerScrollBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id tracks the current lookup, so the exception after a break names the missing child;
        // the checks run container, first list, second list, then stub.
        missingId: {
            id = IdRes.scrollContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Not a lookup, so it cannot cause a break; a root of another type throws
            // ClassCastException here.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = IdRes.firstRecycler;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = IdRes.secondRecycler;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = IdRes.scrollStub;
            // ViewStub removes itself from its parent when inflated, so bind must run while the
            // stub is still in the hierarchy.
            ViewStub stub = ViewBindings.findChildViewById(rootView, id);
            if (stub == null) {
                break missingId;
            }

            return new RecyclerScrollBinding((NestedScrollView) rootView, container, scrollView, recyclerView1, recyclerView2, stub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerScrollBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.recyclerScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
