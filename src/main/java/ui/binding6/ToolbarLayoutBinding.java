/*
 * Binds a screen rooted in a CoordinatorLayout: an app bar with a collapsing toolbar, two cards, a
 * nested scroll view, two recycler views and a toolbar, each exposed as a non-null public field.
 * inflate creates the view from LayoutIds.layoutLine and hands it to bind. bind looks up each
 * child in a fixed order, stops at the first missing id and reports it by resource name. The root
 * itself is exposed twice, through getRoot() and through the coordinatorLayout field.
 */
package ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.monolith.feature.toolbar.Toolbar;
import app.res.ids6.LayoutIds;
import app.res.ids6.ViewIds;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout buttonBack;

  @NonNull
  public final CollapsingToolbarLayout containerMain;

  /**
   * Not looked up by id: this is the root view cast to CoordinatorLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CardView cvContacts;

  @NonNull
  public final CardView cvRules;

  @NonNull
  public final NestedScrollView iconLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout buttonBack,
      @NonNull CollapsingToolbarLayout containerMain, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CardView cvContacts, @NonNull CardView cvRules,
      @NonNull NestedScrollView iconLive, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondaryRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.containerMain = containerMain;
    this.coordinatorLayout = coordinatorLayout;
    this.cvContacts = cvContacts;
    this.cvRules = cvRules;
    this.iconLive = iconLive;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the view is attached manually. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(LayoutIds.layoutLine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so a break carries the id that was not found. Only a complete
    // pass returns from within the block.
    missingId: {
      id = ViewIds.buttonBack;
      AppBarLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = ViewIds.containerMain;
      CollapsingToolbarLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root of another type therefore fails with
      // ClassCastException even when every later view exists. It needs no id, so it sets none.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = ViewIds.containerDetails;
      CardView cvContacts = ViewBindings.findChildViewById(rootView, id);
      if (cvContacts == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      CardView cvRules = ViewBindings.findChildViewById(rootView, id);
      if (cvRules == null) {
        break missingId;
      }

      id = ViewIds.iconLive;
      NestedScrollView iconLive = ViewBindings.findChildViewById(rootView, id);
      if (iconLive == null) {
        break missingId;
      }

      id = ViewIds.labelScore;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.listItems;
      RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.loadingView;
      // The Toolbar here is io.monolith.feature.toolbar.Toolbar, found under ViewIds.loadingView.
      // A view of another type at that id throws ClassCastException on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((CoordinatorLayout) rootView, buttonBack, containerMain,
          coordinatorLayout, cvContacts, cvRules, iconLive, recyclerView, secondaryRecyclerView,
          toolbar);
    }
    // The numeric id is converted to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
