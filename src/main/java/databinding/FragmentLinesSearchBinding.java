/*
 * Binds the lines search layout under a LinearLayout root: a toolbar, an empty-state text, a
 * loading view and a list, found through a throwing find helper. bind looks the four views up in
 * order and then constructs the binding; inflate inflates detached, attaches on request and binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import brarono.app.core.view.progressbar.BrandLoadingView;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Binding of the lines search screen: the toolbar with the search field, the nothing-found title, the loading view and the list of lines.
 */
public final class FragmentLinesSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * This Toolbar is the io.monolith.feature.toolbar class, not AppCompat's. The view under
     * linesSearchToolbar must be of that class, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView clEmptyTitle;

    @NonNull
    public final BrandLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLinesSearchBinding(@NonNull LinearLayout root, Toolbar toolbar, TextView clEmptyTitle, BrandLoadingView loadingView, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.clEmptyTitle = clEmptyTitle;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the view or throws at once with its resource name. T is fixed by each call site,
     * where the cast to the concrete type takes place.
     */
    @NonNull
    private static <T extends View> T find(@NonNull View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return found;
    }

    @NonNull
    public static FragmentLinesSearchBinding bind(@NonNull View view) {
        // Lookups run top to bottom and stop at the first missing id. For example, a layout
        // lacking both the empty title and the list reports linesSearchEmptyTitle.
        Toolbar toolbar = find(view, R.id.linesSearchToolbar);
        TextView clEmptyTitle = find(view, R.id.linesSearchEmptyTitle);
        BrandLoadingView loadingView = find(view, R.id.linesSearchLoadingView);
        RecyclerView recyclerView = find(view, R.id.linesSearchRecyclerView);
        // Reached only when all four views were found. The root must be a LinearLayout or this
        // cast throws.
        return new FragmentLinesSearchBinding((LinearLayout) view, toolbar, clEmptyTitle, loadingView, recyclerView);
    }

    @NonNull
    public static FragmentLinesSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when requested, so bind always receives the inflated
        // root. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_lines_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
