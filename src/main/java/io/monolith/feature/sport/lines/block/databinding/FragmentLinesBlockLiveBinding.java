/*
 * Wraps the top live block's layout in typed fields. inflate builds the view tree and passes its
 * root to bind, which casts the root and finds the title, the list, the more button and the
 * loading placeholder by id. Any missing child stops bind with an exception carrying that id's
 * resource name, so a layout out of step with this class fails as soon as it is bound.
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
 * Binding of the home block of top live lines: the block with its title, its list, its "more" button and the placeholder shown while it loads.
 */
public final class FragmentLinesBlockLiveBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * The same object as root, since bind casts the single root view for both fields.
     */
    @NonNull
    public final LinearLayout vgLive;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final RecyclerView rvLive;

    @NonNull
    public final TextView btnLiveMore;

    /**
     * Not a binding of the placeholder's own layout: bind wraps the found view in a lambda whose
     * getRoot hands that view back.
     */
    @NonNull
    public final ViewBinding shimmer;

    private FragmentLinesBlockLiveBinding(@NonNull LinearLayout root, LinearLayout vgLive, TextView subtitle, RecyclerView rvLive, TextView btnLiveMore, ViewBinding shimmer) {
        this.root = root;
        this.vgLive = vgLive;
        this.subtitle = subtitle;
        this.rvLive = rvLive;
        this.btnLiveMore = btnLiveMore;
        this.shimmer = shimmer;
    }

    /**
     * Searches the children of view for id. A null result turns into a NullPointerException whose
     * message ends with the name from getResourceName.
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
     * view must be a LinearLayout, or the casts throw ClassCastException before any lookup.
     */
    @NonNull
    public static FragmentLinesBlockLiveBinding bind(@NonNull View view) {
        // The block is the root itself.
        LinearLayout vgLive = (LinearLayout) view;
        TextView subtitle = find(view, R.id.lines_block_live_title);
        RecyclerView rvLive = find(view, R.id.lines_block_live_list);
        TextView btnLiveMore = find(view, R.id.lines_block_live_more);
        View shimmerView = find(view, R.id.lines_block_live_shimmer);
        return new FragmentLinesBlockLiveBinding((LinearLayout) view, vgLive, subtitle, rvLive, btnLiveMore, () -> shimmerView);
    }

    @NonNull
    public static FragmentLinesBlockLiveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout's own root. parent is used only
        // when attachToParent is true, and must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_lines_block_live, parent, false);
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
