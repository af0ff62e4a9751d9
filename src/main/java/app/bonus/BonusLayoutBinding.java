/*
 * Binds a layout whose root is a CoordinatorLayout to typed references for its app bar, button,
 * title view, included info block, scroll view and toolbar. inflate expands the layout without
 * attaching it, optionally adds it to the parent, then hands the view to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when every lookup succeeds. The first
 * missing child ends the lookup with a NullPointerException naming that child's resource.
 */
package app.bonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import app.bonus.include.CardRecyclerBinding;
import app.ids2.LayoutIds;
import app.ids2.ViewIds;

import io.monolith.feature.bonus.common.view.BonusTitleView;
import io.monolith.feature.toolbar.Toolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BonusLayoutBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final Button button;
   @NonNull
   public final BonusTitleView bonusTitle;
   /**
    * Holds a nested binding built from the included view, so the include's own children are
    * reached through it rather than through a raw View.
    */
   @NonNull
   public final CardRecyclerBinding infoBlock;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final Toolbar toolbar;

   /**
    * Private, so instances come only from bind or inflate, after every child has been found.
    */
   private BonusLayoutBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull Button button,
      @NonNull BonusTitleView bonusTitle,
      @NonNull CardRecyclerBinding infoBlock,
      @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar
   ) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.button = button;
      this.bonusTitle = bonusTitle;
      this.infoBlock = infoBlock;
      this.scrollView = scrollView;
      this.toolbar = toolbar;
   }

   @NonNull
   public static BonusLayoutBinding bind(@NonNull View view) {
      // id is reassigned before each lookup so that, on failure, it still holds the id that was
      // not found. The nested checks stop at the first null.
      int id = ViewIds.appBarId;
      AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(view, id);
      if (appBar != null) {
         id = ViewIds.buttonId;
         Button button = (Button)ViewBindings.findChildViewById(view, id);
         if (button != null) {
            id = ViewIds.bonusTitleId;
            BonusTitleView bonusTitle = (BonusTitleView)ViewBindings.findChildViewById(view, id);
            if (bonusTitle != null) {
               id = ViewIds.infoBlockId;
               View infoBlockView = ViewBindings.findChildViewById(view, id);
               if (infoBlockView != null) {
                  // Binding the include can throw on its own if the included layout lacks one of
                  // its required children.
                  CardRecyclerBinding infoBlock = CardRecyclerBinding.bind(infoBlockView);
                  id = ViewIds.scrollViewId;
                  NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                  if (scrollView != null) {
                     id = ViewIds.toolbarId;
                     Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                     if (toolbar != null) {
                        // The root is cast to CoordinatorLayout, so binding a view of another type
                        // throws ClassCastException instead of the missing-view error.
                        return new BonusLayoutBinding((CoordinatorLayout)view, appBar, button, bonusTitle, infoBlock, scrollView, toolbar);
                     }
                  }
               }
            }
         }
      }

      // Reached when a required child view is missing; id holds the one that failed.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static BonusLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the layout root itself rather than the parent.
      // That root is what bind needs. parent must be non-null whenever attachToParent is true,
      // because addView is then called on it.
      View view = inflater.inflate(LayoutIds.bonusLayoutId, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public CoordinatorLayout getRoot() {
      // Returns the same view that was passed to bind.
      return this.rootView;
   }
}
