/*
 * Wraps the top pre-match block's layout in typed fields. inflate builds the view tree and passes
 * its root to bind, which casts the root and finds the list, the more button and the loading
 * placeholder by id. A child missing from the layout makes bind throw at once, with that id's
 * resource name in the message.
 */
package io.monolith.feature.sport.lines.block.databinding;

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

/**
 * Binding of the home block of top pre-match lines: the block, its list, its "more" button and the placeholder shown while it loads.
 */
public final class FragmentLinesBlockPregameBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Same object as root, because bind casts the one root view for both fields.
     */
    @NonNull
    public final LinearLayout vgPregame;

    @NonNull
    public final RecyclerView rvPregame;

    @NonNull
    public final TextView btnPregameMore;

    /**
     * bind wraps the found placeholder view in a lambda whose getRoot returns it, rather than
     * binding a layout of its own.
     */
    @NonNull
    public final ViewBinding shimmer;

    private FragmentLinesBlockPregameBinding(@NonNull LinearLayout root, LinearLayout vgPregame, RecyclerView rvPregame, TextView btnPregameMore, ViewBinding shimmer) {
        this.root = root;
        this.vgPregame = vgPregame;
        this.rvPregame = rvPregame;
        this.btnPregameMore = btnPregameMore;
        this.shimmer = shimmer;
    }

    /**
     * Searches the children of view for id. A null result becomes a NullPointerException that
     * names the id through getResourceName.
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

    /**
     * view must be a LinearLayout, otherwise the casts throw ClassCastException before any lookup.
     */
    @NonNull
    public static FragmentLinesBlockPregameBinding bind(@NonNull View view) {
        // The block is the root itself.
        LinearLayout vgPregame = (LinearLayout) view;
        RecyclerView rvPregame = find(view, R.id.lines_block_pregame_list);
        TextView btnPregameMore = find(view, R.id.lines_block_pregame_more);
        View shimmerView = find(view, R.id.lines_block_pregame_shimmer);
        return new FragmentLinesBlockPregameBinding((LinearLayout) view, vgPregame, rvPregame, btnPregameMore, () -> shimmerView);
    }

    @NonNull
    public static FragmentLinesBlockPregameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind works on the layout root. parent is touched only
        // when attachToParent is true, and then it must not be null.
        View root = inflater.inflate(R.layout.fragment_lines_block_pregame, parent, false);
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
