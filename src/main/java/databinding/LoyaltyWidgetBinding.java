/*
 * Holds typed references to the loyalty widget's child views, found under a root the caller passes
 * in. The root is kept as a plain View with no cast, so bind accepts any widget class as root.
 * bind checks twenty-six ids in the same order as the fields and, through a labeled block, either
 * returns a complete binding or throws naming the first id not found.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * The views of the loyalty widget. The widget inflates the layout that its android:layout names
 * into itself, so this binding only binds, with the widget as its root.
 */
public final class LoyaltyWidgetBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class and returned as such from getRoot; bind never casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * The ten TextViews named title plus a number are held as found; the binding sets no text on any
   * of them.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final TextView title8;

  @NonNull
  public final TextView title9;

  @NonNull
  public final TextView title10;

  @NonNull
  public final TextView title11;

  @NonNull
  public final TextView title14;

  /**
   * The level fields come in pairs, each plain field with a Shadow partner under its own id. Both
   * fields of each pair must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvCasinoLevel;

  @NonNull
  public final TextView tvCasinoLevelShadow;

  @NonNull
  public final TextView tvSportLevel;

  @NonNull
  public final TextView tvSportLevelShadow;

  /**
   * A view of another class under imageStart or imageEnd makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  /**
   * This field and the others through frameEnd are typed as plain View, so any widget class under
   * their ids is accepted; only absence makes bind fail.
   */
  @NonNull
  public final View rowTwo;

  @NonNull
  public final View rowThree;

  @NonNull
  public final View rowFour;

  @NonNull
  public final View panelOne;

  @NonNull
  public final View panelThree;

  @NonNull
  public final View vgLoyaltyLevels;

  @NonNull
  public final View divider2;

  @NonNull
  public final View overlayTop;

  @NonNull
  public final View frameStart;

  @NonNull
  public final View frameEnd;

  /**
   * Private, so instances come only from bind, once all twenty-six lookups have passed.
   */
  private LoyaltyWidgetBinding(@NonNull View rootView,
      @NonNull TextView title1,
      @NonNull TextView title2,
      @NonNull TextView title3,
      @NonNull TextView title6,
      @NonNull TextView title7,
      @NonNull TextView title8,
      @NonNull TextView title9,
      @NonNull TextView title10,
      @NonNull TextView title11,
      @NonNull TextView title14,
      @NonNull TextView tvCasinoLevel,
      @NonNull TextView tvCasinoLevelShadow,
      @NonNull TextView tvSportLevel,
      @NonNull TextView tvSportLevelShadow,
      @NonNull ImageView imageStart,
      @NonNull ImageView imageEnd,
      @NonNull View rowTwo,
      @NonNull View rowThree,
      @NonNull View rowFour,
      @NonNull View panelOne,
      @NonNull View panelThree,
      @NonNull View vgLoyaltyLevels,
      @NonNull View divider2,
      @NonNull View overlayTop,
      @NonNull View frameStart,
      @NonNull View frameEnd) {
    this.rootView = rootView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title6 = title6;
    this.title7 = title7;
    this.title8 = title8;
    this.title9 = title9;
    this.title10 = title10;
    this.title11 = title11;
    this.title14 = title14;
    this.tvCasinoLevel = tvCasinoLevel;
    this.tvCasinoLevelShadow = tvCasinoLevelShadow;
    this.tvSportLevel = tvSportLevel;
    this.tvSportLevelShadow = tvSportLevelShadow;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.panelOne = panelOne;
    this.panelThree = panelThree;
    this.vgLoyaltyLevels = vgLoyaltyLevels;
    this.divider2 = divider2;
    this.overlayTop = overlayTop;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
  }

  /**
   * Returns the very view that was passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches the tree below rootView, so it works only after the widget's children exist. Called
   * on a root with no children, it fails at the first lookup, title1.
   */
  @NonNull
  public static LoyaltyWidgetBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds the id that was not found.
    int id;
    // Every break skips the constructor and lands on the throw; no partial binding is returned.
    missingId: {
      id = R.id.title1;
      // findChildViewById searches only the descendants of rootView, so the root's own id never
      // matches. If rootView is not a ViewGroup it returns null, and the call fails here.
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.title8;
      TextView title8 = ViewBindings.findChildViewById(rootView, id);
      if (title8 == null) {
        break missingId;
      }

      id = R.id.title9;
      TextView title9 = ViewBindings.findChildViewById(rootView, id);
      if (title9 == null) {
        break missingId;
      }

      id = R.id.title10;
      TextView title10 = ViewBindings.findChildViewById(rootView, id);
      if (title10 == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title14;
      TextView title14 = ViewBindings.findChildViewById(rootView, id);
      if (title14 == null) {
        break missingId;
      }

      // Each level field and its Shadow partner are looked up separately, so either one missing
      // ends the call under its own id.
      id = R.id.tvCasinoLevel;
      TextView tvCasinoLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoLevel == null) {
        break missingId;
      }

      id = R.id.tvCasinoLevelShadow;
      TextView tvCasinoLevelShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoLevelShadow == null) {
        break missingId;
      }

      id = R.id.tvSportLevel;
      TextView tvSportLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportLevel == null) {
        break missingId;
      }

      id = R.id.tvSportLevelShadow;
      TextView tvSportLevelShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvSportLevelShadow == null) {
        break missingId;
      }

      id = R.id.imageStart;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.imageEnd;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      // Declared as View, so the generic lookup adds no narrowing cast and any class of view
      // passes.
      View rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      View rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.rowFour;
      View rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = R.id.panelOne;
      View panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.panelThree;
      View panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = R.id.vgLoyaltyLevels;
      View vgLoyaltyLevels = ViewBindings.findChildViewById(rootView, id);
      if (vgLoyaltyLevels == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.overlayTop;
      View overlayTop = ViewBindings.findChildViewById(rootView, id);
      if (overlayTop == null) {
        break missingId;
      }

      id = R.id.frameStart;
      View frameStart = ViewBindings.findChildViewById(rootView, id);
      if (frameStart == null) {
        break missingId;
      }

      id = R.id.frameEnd;
      View frameEnd = ViewBindings.findChildViewById(rootView, id);
      if (frameEnd == null) {
        break missingId;
      }

      // The root is passed uncast, unlike the layout bindings that narrow it to a layout class.
      return new LoyaltyWidgetBinding(rootView, title1, title2, title3, title6, title7, title8, title9, title10, title11, title14, tvCasinoLevel, tvCasinoLevelShadow, tvSportLevel, tvSportLevelShadow, imageStart, imageEnd, rowTwo, rowThree, rowFour, panelOne, panelThree, vgLoyaltyLevels, divider2, overlayTop, frameStart, frameEnd);
    }
    // getResourceName converts the id held at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failure is reported; if several ids are absent, the caller learns of the
    // others one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
