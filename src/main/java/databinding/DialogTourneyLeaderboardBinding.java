/*
 * Holds typed references to the seven child views of the tourney leaderboard layout under a
 * LinearLayout root. inflate builds the layout detached, adds it to the parent only on request,
 * and passes it to bind. bind looks the views up one by one and constructs the binding only when
 * every lookup has succeeded, so callers may use each field without null checks. The fields are
 * final and set once, so a binding stays tied to the tree it was bound to; a freshly inflated tree
 * needs a new bind.
 */
package databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import brarono.app.R;

/**
 * Binding for dialog_tourney_leaderboard, the paged tourney leaderboard sheet: caption and close badge, the pages, and the page number between the back and next buttons with the page count.
 */
public final class DialogTourneyLeaderboardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the LinearLayout type directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView iconBadge;

  @NonNull
  public final ViewPager2 vpLeaderboard;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView buttonText;

  private DialogTourneyLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionText,
      @NonNull ImageView iconBadge,
      @NonNull ViewPager2 vpLeaderboard,
      @NonNull ImageView btnBack,
      @NonNull TextView titleText,
      @NonNull ImageView btnNext,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.iconBadge = iconBadge;
    this.vpLeaderboard = vpLeaderboard;
    this.btnBack = btnBack;
    this.titleText = titleText;
    this.btnNext = btnNext;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTourneyLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout params are left
    // unresolved until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTourneyLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached, then added by hand when requested, so the value passed to bind is
    // the inflated root and never the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tourney_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogTourneyLeaderboardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw after the block reports the first view that was
    // absent.
    int id;
    missingId: {
      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.icon_badge;
      ImageView iconBadge = ViewBindings.findChildViewById(rootView, id);
      if (iconBadge == null) {
        break missingId;
      }

      id = R.id.vp_leaderboard;
      // Looked up like any other view. Nothing here sets its adapter, so the caller must supply
      // the pages after binding.
      ViewPager2 vpLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (vpLeaderboard == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // Only reached when all seven views were found. The root must be a LinearLayout or this cast
      // throws.
      return new DialogTourneyLeaderboardBinding((LinearLayout) rootView,
          captionText,
          iconBadge,
          vpLeaderboard,
          btnBack,
          titleText,
          btnNext,
          buttonText);
    }
    // Converts the failing id into its resource name, so the exception text identifies the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
