/*
 * Binds one podium place of a tourney leaderboard from view_tourney_top_place: an icon, the place
 * text, three background parts, a user label and points, under a LinearLayout root. Callers
 * inflate through either overload or call bind on an existing root. bind finds the seven children
 * in field order and passes them to the private constructor. If any lookup fails, it throws a
 * NullPointerException carrying that view's resource name.
 */
package bindings;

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
 * Binding for view_tourney_top_place, one podium place of a tourney leaderboard: the coloured base in three parts with the place and cup, the player and the points.
 */
public final class TourneyTopPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView placeText;

  /**
   * Typed as plain View, so the layout may use any view class for the three background parts.
   */
  @NonNull
  public final View backgroundLeft;

  @NonNull
  public final View backgroundCenter;

  @NonNull
  public final View backgroundRight;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final TextView userPoints;

  /**
   * Private; instances come only from bind, after all seven lookups have succeeded.
   */
  private TourneyTopPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull TextView placeText,
      @NonNull View backgroundLeft,
      @NonNull View backgroundCenter,
      @NonNull View backgroundRight,
      @NonNull TextView userLabel,
      @NonNull TextView userPoints) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.placeText = placeText;
    this.backgroundLeft = backgroundLeft;
    this.backgroundCenter = backgroundCenter;
    this.backgroundRight = backgroundRight;
    this.userLabel = userLabel;
    this.userPoints = userPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static TourneyTopPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourneyTopPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here, so the call returns the place's own root. Attaching is done below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_tourney_top_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static TourneyTopPlaceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      // Each of the three background lookups fails on its own, so the exception names exactly
      // which part the layout lacks.
      id = R.id.background_left;
      View backgroundLeft = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLeft == null) {
        break missingId;
      }

      id = R.id.background_center;
      View backgroundCenter = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCenter == null) {
        break missingId;
      }

      id = R.id.background_right;
      View backgroundRight = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRight == null) {
        break missingId;
      }

      id = R.id.user_label;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      id = R.id.user_points;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException at this
      // cast.
      return new TourneyTopPlaceBinding((LinearLayout) rootView,
          ivIcon,
          placeText,
          backgroundLeft,
          backgroundCenter,
          backgroundRight,
          userLabel,
          userPoints);
    }
    // Only a break reaches here. getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
