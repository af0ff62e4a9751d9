/*
 * Wraps an inflated expandable list item so callers reach its title, subtitle, arrow, list,
 * container and shimmer placeholder through typed final fields instead of repeated id lookups.
 * Callers either call inflate, which builds the item layout and hands it to bind, or pass an
 * existing view straight to bind. bind resolves each required child in a fixed order and throws on
 * the first absent one, so a constructed instance holds every view. The shimmer child gets its own
 * nested ShimmerParticlesBinding, and the root view also fills the expandable field.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.secondary2.SecondaryLayoutIds;
import app.ids.secondary2.SecondaryViewIds;
import io.monolith.utils.expandablelayout.ExpandableLayout;

public final class ExpandableItemBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout root;

  @NonNull
  public final TextView title;

  /**
   * Same object as the private root returned by getRoot, because bind casts rootView itself rather
   * than finding a child.
   */
  @NonNull
  public final ExpandableLayout expandable;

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

  private ExpandableItemBinding(@NonNull ExpandableLayout rootView, @NonNull TextView title,
      @NonNull ExpandableLayout expandable, @NonNull AppCompatImageView arrow,
      @NonNull RecyclerView list, @NonNull ShimmerParticlesBinding shimmer,
      @NonNull TextView subtitle, @NonNull ConstraintLayout container) {
    this.root = rootView;
    this.title = title;
    this.expandable = expandable;
    this.arrow = arrow;
    this.list = list;
    this.shimmer = shimmer;
    this.subtitle = subtitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the view is attached by hand
    // afterwards; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(SecondaryLayoutIds.expandableItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = SecondaryViewIds.expandableItemTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches below rootView, so it is
      // cast instead, and rootView must be an ExpandableLayout. Because the cast follows the title
      // check, a root of the wrong type that also lacks a title reports the missing title id, not
      // a ClassCastException.
      ExpandableLayout expandable = (ExpandableLayout) rootView;

      id = SecondaryViewIds.expandableItemArrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = SecondaryViewIds.expandableItemList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = SecondaryViewIds.expandableItemShimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // A missing shimmer child is reported just above with this item's id, while a missing
      // particle inside it makes the nested bind throw with that particle's id instead.
      ShimmerParticlesBinding binding_shimmer = ShimmerParticlesBinding.bind(shimmer);

      id = SecondaryViewIds.expandableItemSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = SecondaryViewIds.expandableItemContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ExpandableItemBinding((ExpandableLayout) rootView, title, expandable, arrow, list,
          binding_shimmer, subtitle, container);
    }
    // id still holds the value set just before the break, which is the first child not found; for
    // example, if arrow and list are both absent, the message names the arrow id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
