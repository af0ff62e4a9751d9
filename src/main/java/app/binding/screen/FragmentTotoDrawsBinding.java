/*
 * Turns the toto draws screen into typed fields under a CoordinatorLayout root: the app bar,
 * header, toolbar, refresh layout, content, the draws list and the empty label. Unlike the coupon
 * bindings, bind does every lookup itself and passes the results to a constructor that only stores
 * them. inflate builds the layout and runs bind on it, so a binding exists only when all seven
 * views were found.
 */
package app.binding.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import brarono.app.R;
import brarono.app.core.view.SwipeRefreshLayout;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the toto draws screen: the collapsing header with its toolbar, and below it a
 * pull-to-refresh list of draws with an empty label.
 */
public final class FragmentTotoDrawsBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final View headerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View content;

    @NonNull
    public final RecyclerView rvDraws;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Only stores the views; bind has already made every check.
     */
    private FragmentTotoDrawsBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull View headerLayout,
            @NonNull Toolbar toolbar,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull View content,
            @NonNull RecyclerView rvDraws,
            @NonNull TextView tvEmpty
    ) {
        this.root = root;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.content = content;
        this.rvDraws = rvDraws;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentTotoDrawsBinding bind(@NonNull View view) {
        // viewID tracks the ID being searched. Each step moves it on only when the previous view
        // was found, and each lookup is skipped once one is null, so viewID stays on the first
        // missing ID.
        int viewID = R.id.toto_draws_app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, viewID);
        // Example: if the header is found but the toolbar is not, viewID stays at
        // toto_draws_toolbar. The refresh layout, content, list and empty label are then left null
        // without a search, and the exception names the toolbar.
        viewID = appBar == null ? viewID : R.id.toto_draws_header;
        View headerLayout = appBar == null ? null : ViewBindings.findChildViewById(view, viewID);
        viewID = headerLayout == null ? viewID : R.id.toto_draws_toolbar;
        Toolbar toolbar = headerLayout == null ? null : ViewBindings.findChildViewById(view, viewID);
        viewID = toolbar == null ? viewID : R.id.toto_draws_refresh;
        SwipeRefreshLayout refreshLayout = toolbar == null ? null : ViewBindings.findChildViewById(view, viewID);
        viewID = refreshLayout == null ? viewID : R.id.toto_draws_content;
        View content = refreshLayout == null ? null : ViewBindings.findChildViewById(view, viewID);
        viewID = content == null ? viewID : R.id.toto_draws_list;
        RecyclerView rvDraws = content == null ? null : ViewBindings.findChildViewById(view, viewID);
        viewID = rvDraws == null ? viewID : R.id.toto_draws_empty;
        TextView tvEmpty = rvDraws == null ? null : ViewBindings.findChildViewById(view, viewID);
        // Each lookup depends on the one before, so a non-null empty label means all seven views
        // are present.
        if (tvEmpty != null) {
            return new FragmentTotoDrawsBinding((CoordinatorLayout) view, appBar, headerLayout, toolbar,
                    refreshLayout, content, rvDraws, tvEmpty);
        }
        String missingResourceName = view.getResources().getResourceName(viewID);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static FragmentTotoDrawsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps inflate returning the layout itself. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_toto_draws, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
