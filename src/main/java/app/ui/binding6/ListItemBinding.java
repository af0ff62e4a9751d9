/*
 * Binds a list item whose root is a FrameLayout, exposing title, subtitle, arrow, list, container
 * and a nested shimmer placeholder as typed fields. inflate creates the view from the item layout
 * and delegates to bind, which can also take an already inflated view. Each child is required:
 * bind checks them in order and throws on the first one absent, naming its resource.
 */
package app.ui.binding6;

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

import app.ids.secondary2.SecondaryLayoutIds;
import app.ids.secondary2.SecondaryViewIds;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerParticlesBinding shimmer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  private ListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView title,
      @NonNull AppCompatImageView arrow, @NonNull RecyclerView list,
      @NonNull ShimmerParticlesBinding shimmer, @NonNull TextView subtitle,
      @NonNull ConstraintLayout container) {
    this.root = rootView;
    this.title = title;
    this.arrow = arrow;
    this.list = list;
    this.shimmer = shimmer;
    this.subtitle = subtitle;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params while attaching only on request; a null parent with attachToParent true cannot be
    // attached.
    View root = inflater.inflate(SecondaryLayoutIds.listItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = SecondaryViewIds.listItemTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = SecondaryViewIds.listItemArrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = SecondaryViewIds.listItemList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = SecondaryViewIds.listItemShimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Wraps the shimmer child in its own binding; a particle missing inside it throws from that
      // nested bind, before subtitle and container are checked.
      ShimmerParticlesBinding binding_shimmer = ShimmerParticlesBinding.bind(shimmer);

      id = SecondaryViewIds.listItemSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = SecondaryViewIds.listItemContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all lookups succeed, so a root of another
      // type surfaces as ClassCastException and not as a missing view.
      return new ListItemBinding((FrameLayout) rootView, title, arrow, list, binding_shimmer,
          subtitle, container);
    }
    // The break leaves id at the first child that was not found; if list and container are both
    // missing, the list id appears in the message because list is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
