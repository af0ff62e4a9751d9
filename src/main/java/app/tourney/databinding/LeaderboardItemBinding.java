/*
 * Wraps one inflated leaderboard row so callers reach its eight child views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds each child by id
 * under the root and either builds the binding or throws naming the first absent id. All fields
 * are final, so a binding keeps pointing at the views of the one row it was made from.
 */
package app.tourney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_tourney_leaderboard, one leaderboard row: place, crown and badge marks, the player, label and points.
 */
public final class LeaderboardItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final TextView tvPlaceNumber;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPoints;

  private LeaderboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlace,
      @NonNull TextView tvPlaceNumber,
      @NonNull ImageView ivCrown,
      @NonNull ImageView ivBadge,
      @NonNull ImageView ivId,
      @NonNull TextView tvName,
      @NonNull TextView tvLabel,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.ivPlace = ivPlace;
    this.tvPlaceNumber = tvPlaceNumber;
    this.ivCrown = ivCrown;
    this.ivBadge = ivBadge;
    this.ivId = ivId;
    this.tvName = tvName;
    this.tvLabel = tvLabel;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the row's root
    // carries none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so bind always receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_tourney_leaderboard, parent, false);
    // A true attachToParent needs a non-null parent; the row is then appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static LeaderboardItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return, and falls to the exception
    // below; id still holds the id that was not found.
    missingId: {
      id = R.id.iv_place;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.tv_place_number;
      TextView tvPlaceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceNumber == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new LeaderboardItemBinding((LinearLayout) rootView,
          ivPlace,
          tvPlaceNumber,
          ivCrown,
          ivBadge,
          ivId,
          tvName,
          tvLabel,
          tvPoints);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
