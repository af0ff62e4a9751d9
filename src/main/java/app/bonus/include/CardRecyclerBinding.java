/*
 * Wraps a card layout that is already inflated and gives typed, final references to its header
 * view, RecyclerView and title TextView. bind is the only way to build one: it looks up each child
 * by id under the given root, then either returns the binding with the root cast to CardView or
 * throws an exception naming the first child it could not find.
 */
package app.bonus.include;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ids2.ViewResourceIds;

public final class CardRecyclerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private CardRecyclerBinding(@NonNull CardView rootView, @NonNull View headerView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order header, list, title, so if both the list and the title are absent
   * only the list's id is reported. The cast to CardView happens only after all three lookups
   * succeed, so a root of another type throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static CardRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewResourceIds.viewFour;;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewResourceIds.viewFive;;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewResourceIds.viewSeven;;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CardRecyclerBinding((CardView) rootView, headerView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
