/*
 * Binds the tabbed pager screen: a CoordinatorLayout with an app bar, toolbar, tabs, a ViewPager2,
 * two side panels, icon and text views, and an included list card. inflate creates it from
 * MainLayouts.tabbed_pager and passes it to bind. bind resolves each child by id in a fixed order
 * and throws with the resource name of the first one missing. The included card is not stored as a
 * raw view; its root goes to ListCardBinding.bind, and that nested binding is kept. The root
 * itself fills both rootView and coordinator.
 */
package app.binding.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.monolith.feature.toolbar.Toolbar;

import app.binding13.ListCardBinding;
import app.res.mixed.MainIds;
import app.res.mixed.MainLayouts;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView balanceText;

  /**
   * A nested binding over the included layout, so its child views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ListCardBinding includedLayout;

  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final AppCompatImageView primaryIcon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  private TabbedPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout actionRow, @NonNull TextView balanceText,
      @NonNull ListCardBinding includedLayout, @NonNull ConstraintLayout leftPanel,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull LinearLayout infoRow, @NonNull TextView rateText,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout rightPanel,
      @NonNull AppCompatImageView primaryIcon, @NonNull AppCompatImageView secondaryIcon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.actionRow = actionRow;
    this.balanceText = balanceText;
    this.includedLayout = includedLayout;
    this.leftPanel = leftPanel;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.infoRow = infoRow;
    this.rateText = rateText;
    this.pager = pager;
    this.rightPanel = rightPanel;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the view is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(MainLayouts.tabbed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // Lookups run appBar, includedLayout, the two icons, actionRow, tabs, toolbar, the four texts,
    // infoRow, the two panels and pager. A layout missing both tabs and pager reports
    // MainIds.tabs.
    missingId: {
      id = MainIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Cast straight from the root, so once appBar is found, a root that is not a
      // CoordinatorLayout throws ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = MainIds.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs as soon as the included root is found, before the remaining ids are checked; if
      // ListCardBinding.bind throws, that happens ahead of any missing view later in this list.
      ListCardBinding binding_includedLayout = ListCardBinding.bind(includedLayout);

      id = MainIds.primaryIcon;
      AppCompatImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = MainIds.secondaryIcon;
      AppCompatImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = MainIds.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = MainIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = MainIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = MainIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MainIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = MainIds.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = MainIds.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = MainIds.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = MainIds.leftPanel;
      ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = MainIds.rightPanel;
      ConstraintLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = MainIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Several arguments share a type with others (four TextView, two each of AppCompatImageView,
      // LinearLayout and ConstraintLayout), so the order must match the constructor's parameter
      // list, not the lookup order above.
      return new TabbedPagerBinding((CoordinatorLayout) rootView, appBar, coordinator, actionRow,
          balanceText, binding_includedLayout, leftPanel, tabs, toolbar, subtitleText, titleText,
          infoRow, rateText, pager, rightPanel, primaryIcon, secondaryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
