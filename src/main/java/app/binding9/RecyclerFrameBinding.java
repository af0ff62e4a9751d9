/*
 * Binds a FrameLayout root that holds a RecyclerView under WidgetIds.tagId. inflate creates it
 * from LayoutIds.footerLayout. CoordinatorToolbarBinding.bind also builds one around a view found
 * inside its own layout, so bind serves roots inflated elsewhere too.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources3.LayoutIds;
import app.res.resources3.WidgetIds;

public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.frame = frame;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.footerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFrameBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here, including one passed in
    // from CoordinatorToolbarBinding.
    FrameLayout frame = (FrameLayout) rootView;

    int id = WidgetIds.tagId;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // The recycler must sit below the frame, because ViewBindings.findChildViewById skips the root
    // view itself.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecyclerFrameBinding((FrameLayout) rootView, frame, recyclerView);
  }
}
