/*
 * Binds a frame-rooted layout holding a RecyclerView and a title TextView. inflate creates the
 * tree, and bind resolves the recycler first, then the title. bind throws a NullPointerException
 * naming the first missing ID.
 */
package app.binding.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pagerres.PagerIds;
import pagerres.PagerLayouts;

public final class RecyclerTextBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView recycler;

  @NonNull public final TextView title;

  private RecyclerTextBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the frame root rather than the parent. bind needs that root for
    // its FrameLayout cast.
    View root = inflater.inflate(PagerLayouts.recyclerText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler field is found by PagerIds.listRecycler, not PagerIds.recycler. Renaming the
      // field does not change which view is bound.
      id = PagerIds.listRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = PagerIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new RecyclerTextBinding((FrameLayout) rootView, recycler, title);
    }
    // If both views are missing, the message names the list recycler's ID, since the search stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
