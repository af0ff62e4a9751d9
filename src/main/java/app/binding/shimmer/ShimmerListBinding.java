/*
 * Binds a layout whose root is a FrameLayout to typed fields for two text views, an image, a list,
 * a constraint container and a nested shimmer placeholder binding. inflate creates the tree from
 * ContentIds.contentRoot and passes it to bind, which looks up every child by a ViewIds id and
 * builds the binding only when all are found. The shimmer field is itself a
 * ShimmerParticlesBinding built from one child view, so that child's own required views are
 * checked as part of this bind.
 */
package app.binding.shimmer;

import app.ids.core.ContentIds;
import app.ids.core.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerParticlesBinding shimmer;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final TextView primaryTextView;

  /**
   * Parameters follow the order bind passes them, not the field order: primaryTextView comes
   * second, before imageView.
   */
  private ShimmerListBinding(@NonNull FrameLayout rootView, @NonNull TextView primaryTextView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerParticlesBinding shimmer, @NonNull TextView secondaryTextView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.primaryTextView = primaryTextView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.secondaryTextView = secondaryTextView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root rather than parent; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(ContentIds.contentRoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child leaves the block with its id set for the error below.
    missingId: {
      id = ViewIds.toolbar;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = ViewIds.recycler;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      // Looked up as a plain View because ShimmerParticlesBinding.bind checks its children and
      // casts it to ShimmerFrameLayout.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // A missing particle throws from inside this call with the nested child's id, so the lookups
      // after this point never run.
      ShimmerParticlesBinding shimmer = ShimmerParticlesBinding.bind(emptyView);

      id = ViewIds.scrollView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ShimmerListBinding((FrameLayout) rootView, primaryTextView, imageView, recyclerView,
          shimmer, secondaryTextView, contentLayout);
    }
    // id still holds the id tried when the break happened; e.g. a missing content layout reports
    // the resource of ViewIds.tabLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
