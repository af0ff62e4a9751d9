/*
 * Binds a ConstraintLayout-rooted card layout holding an image, a CardView, a RecyclerView, a
 * title, a divider and a nested header. bind is the only factory, so callers inflate the layout
 * themselves and pass its root in. bind looks up each child in a fixed order. For the header it
 * delegates to ShimmerParticlesBinding.bind, so the header's four particle views are resolved as
 * part of the same call.
 */
package app.binding13;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

public final class ListCardBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView image;

  @NonNull public final CardView card;

  @NonNull public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.header.
   */
  @NonNull public final ShimmerParticlesBinding header;

  @NonNull public final AppCompatTextView title;

  @NonNull public final View divider;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull public final ConstraintLayout container;

  private ListCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull CardView card, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerParticlesBinding header, @NonNull AppCompatTextView title,
      @NonNull View divider, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.card = card;
    this.recyclerView = recyclerView;
    this.header = header;
    this.title = title;
    this.divider = divider;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      // Only the header's presence is checked here; its own children are checked by the nested
      // bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // This runs before title and divider are looked up. If the header lacks particle_two and the
      // title is also missing, the nested bind throws naming particle_two, and this method's error
      // for the title is never reached. A header that is not a ShimmerFrameLayout throws
      // ClassCastException here.
      ShimmerParticlesBinding binding_header = ShimmerParticlesBinding.bind(header);

      id = R.id.list_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root doubles as container, so both fields point at one view.
      ConstraintLayout container = (ConstraintLayout) rootView;
      return new ListCardBinding((ConstraintLayout) rootView, image, card, recyclerView,
          binding_header, title, divider, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
