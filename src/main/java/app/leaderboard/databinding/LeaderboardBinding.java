/*
 * Wraps the inflated tourney_leaderboard layout so callers reach its eleven named views as typed
 * final fields instead of repeated id lookups. Inflate inflates the layout without attaching it,
 * adds it to the parent only on request, then hands the root to bind. Bind resolves each id in
 * turn and calls the private constructor only once every view is found, so no field of an instance
 * is ever null. A missing id ends bind with an exception that carries its resource name.
 */
package app.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import io.monolith.feature.tourney.details.common.ui.view.TourneyTopPlaceView;

/**
 * Binding for tourney_leaderboard, the leaderboard block of a tourney page: title and header, the podium, the list of leaders, the user's own row and the show-all button.
 */
public final class LeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView headerView;

  /**
   * TourneyTopPlaceView is an app view type. The lookup in bind casts to it at the assignment, so
   * an id on a view of another type fails there with ClassCastException rather than at first use.
   */
  @NonNull
  public final TourneyTopPlaceView firstPlaceView;

  @NonNull
  public final TourneyTopPlaceView secondPlaceView;

  @NonNull
  public final TourneyTopPlaceView thirdPlaceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout yourContainer;

  @NonNull
  public final TextView yourPlaceView;

  @NonNull
  public final TextView yourNameView;

  @NonNull
  public final TextView yourPointsView;

  @NonNull
  public final AppCompatButton showAllLeadersButton;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given
   * and checks none of them.
   */
  private LeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView,
      @NonNull TextView headerView,
      @NonNull TourneyTopPlaceView firstPlaceView,
      @NonNull TourneyTopPlaceView secondPlaceView,
      @NonNull TourneyTopPlaceView thirdPlaceView,
      @NonNull RecyclerView recyclerView,@NonNull LinearLayout yourContainer,
      @NonNull TextView yourPlaceView,
      @NonNull TextView yourNameView,
      @NonNull TextView yourPointsView,
      @NonNull AppCompatButton showAllLeadersButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.headerView = headerView;
    this.firstPlaceView = firstPlaceView;
    this.secondPlaceView = secondPlaceView;
    this.thirdPlaceView = thirdPlaceView;
    this.recyclerView = recyclerView;
    this.yourContainer = yourContainer;
    this.yourPlaceView = yourPlaceView;
    this.yourNameView = yourNameView;
    this.yourPointsView = yourPointsView;
    this.showAllLeadersButton = showAllLeadersButton;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrower than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent, the root's layout_ attributes
   * produce no LayoutParams until it is added to a container.
   */
  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself,
    // which bind needs. The parent is still passed so that the root gets layout params that fit
    // it.
    View root = inflater.inflate(R.layout.tourney_leaderboard, parent, false);
    // Attaching is done here by hand instead. With attachToParent true the parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static LeaderboardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block reports it.
    int id;
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.header_view;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.first_place_view;
      TourneyTopPlaceView firstPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceView == null) {
        break missingId;
      }

      id = R.id.second_place_view;
      TourneyTopPlaceView secondPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceView == null) {
        break missingId;
      }

      id = R.id.third_place_view;
      TourneyTopPlaceView thirdPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.your_container;
      LinearLayout yourContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourContainer == null) {
        break missingId;
      }

      id = R.id.your_place_view;
      TextView yourPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (yourPlaceView == null) {
        break missingId;
      }

      id = R.id.your_name_view;
      TextView yourNameView = ViewBindings.findChildViewById(rootView, id);
      if (yourNameView == null) {
        break missingId;
      }

      id = R.id.your_points_view;
      TextView yourPointsView = ViewBindings.findChildViewById(rootView, id);
      if (yourPointsView == null) {
        break missingId;
      }

      id = R.id.show_all_leaders_button;
      AppCompatButton showAllLeadersButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllLeadersButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // LinearLayout; any other root throws ClassCastException, which the missingId path does not
      // handle.
      return new LeaderboardBinding((LinearLayout) rootView,
          titleView,
          headerView,
          firstPlaceView,
          secondPlaceView,
          thirdPlaceView,
          recyclerView,
          yourContainer,
          yourPlaceView,
          yourNameView,
          yourPointsView,
          showAllLeadersButton);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/recycler_view when that lookup failed. The message therefore points at the XML id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
