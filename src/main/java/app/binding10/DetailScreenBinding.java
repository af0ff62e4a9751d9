/*
 * Binds the detail screen layout, rooted at a CoordinatorLayout, to typed fields for its app bar,
 * collapsing toolbar, frames, scroll view, toolbar, card and button. inflate builds the tree from
 * ScreenLayouts.detailScreen and passes it to bind, which looks up each required child by an
 * ElementIds id and constructs the holder only when all are present. The first absent child aborts
 * binding with a NullPointerException naming its resource, so a returned instance has no null
 * field.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.res.ElementIds;
import app.res.ScreenLayouts;

/**
 * Fields are set once by the private constructor, whose only caller is bind; toolbar uses the
 * Toolbar class from io.monolith.feature.toolbar, so the child found by ElementIds.toolbar must be
 * of that class or its assignment fails with ClassCastException.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * coordinatorContent is the root view itself, not a separate child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContent;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final FrameLayout tabFrame;

  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * cardView comes last in this parameter list even though its field is declared third; arguments
   * are positional and six are FrameLayouts, so reordering them in the call in bind compiles but
   * mismatches fields.
   */
  private DetailScreenBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull Button actionButton,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorContent, @NonNull FrameLayout headerFrame,
      @NonNull FrameLayout bannerFrame, @NonNull FrameLayout tabFrame,
      @NonNull FrameLayout listFrame, @NonNull FrameLayout footerFrame,
      @NonNull FrameLayout overlayFrame, @NonNull LinearLayout linearContainer,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull CardView cardView) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorContent = coordinatorContent;
    this.headerFrame = headerFrame;
    this.bannerFrame = bannerFrame;
    this.tabFrame = tabFrame;
    this.listFrame = listFrame;
    this.footerFrame = footerFrame;
    this.overlayFrame = overlayFrame;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attachment, if requested, follows by addView
    // before binding.
    View root = inflater.inflate(ScreenLayouts.detailScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and the first null wins: with both toolbar and headerFrame
   * missing, headerFrame's id is reported, since it is checked fourth and toolbar twelfth.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = ElementIds.appBar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The button is found by ElementIds.detailActionButton, not by ElementIds.actionButton as in
      // the item bindings.
      id = ElementIds.detailActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ElementIds.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root of another type raises ClassCastException
      // only if appBar, the button and collapsingToolbar were all found.
      CoordinatorLayout coordinatorContent = (CoordinatorLayout) rootView;

      id = ElementIds.headerFrame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = ElementIds.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = ElementIds.tabFrame;
      FrameLayout tabFrame = ViewBindings.findChildViewById(rootView, id);
      if (tabFrame == null) {
        break missingId;
      }

      id = ElementIds.listFrame;
      FrameLayout listFrame = ViewBindings.findChildViewById(rootView, id);
      if (listFrame == null) {
        break missingId;
      }

      id = ElementIds.footerFrame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = ElementIds.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = ElementIds.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ElementIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ElementIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ElementIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new DetailScreenBinding((CoordinatorLayout) rootView, appBarLayout, actionButton,
          collapsingToolbar, coordinatorContent, headerFrame, bannerFrame, tabFrame, listFrame,
          footerFrame, overlayFrame, linearContainer, scrollView, toolbar, cardView);
    }
    // id still holds the failing lookup's id; its package:type/entry resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
