/*
 * Ties the views of the first-deposit timer layout to typed fields, so screen code can reach them
 * without its own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id and hands them all to the private constructor, so a binding exists
 * only when every view was found. The root ConstraintLayout fills two fields, rootView and
 * container, so both point at one view. The fields are final and set once, so a binding stays tied
 * to the one view tree it was built from.
 */
package firstdeposit.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding for fragment_first_deposit_timer, the first-deposit offer banner with its countdown (minutes and seconds with their labels).
 */
public final class FragmentFirstDepositTimerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both, and no lookup by id is made for
   * it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private FragmentFirstDepositTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView avatarImage,
      @NonNull ImageView iconImage,
      @NonNull TextView valueText,
      @NonNull TextView titleText,
      @NonNull TextView oddsText,
      @NonNull LinearLayout divider,
      @NonNull TextView subtitleText,
      @NonNull TextView priceText,
      @NonNull LinearLayout separator,
      @NonNull TextView dateText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.titleText = titleText;
    this.oddsText = oddsText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.separator = separator;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstDepositTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstDepositTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done in
    // the next step, so false goes to the inflater.
    View root = inflater.inflate(R.layout.fragment_first_deposit_timer, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentFirstDepositTimerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A labelled block: each break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the views below the root and gives null when none has the id.
      // The root itself is not searched, which is why container takes the root directly instead of
      // a lookup.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.odds_text;
      TextView oddsText = ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast for both rootView and container, so a root of another type fails with
      // ClassCastException after all lookups succeed.
      return new FragmentFirstDepositTimerBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView,
          contentLayout,
          avatarImage,
          iconImage,
          valueText,
          titleText,
          oddsText,
          divider,
          subtitleText,
          priceText,
          separator,
          dateText,
          statusText);
    }
    // getResourceName gives a name of the form package:id/entry. With no status_text view, for
    // example, the message ends in id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
