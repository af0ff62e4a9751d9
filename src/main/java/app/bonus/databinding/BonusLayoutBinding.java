/*
 * Binds the views of the bonus_layout layout to typed fields. inflate inflates the layout without
 * attaching it, adds it to the parent only on request, and then hands the root to bind. bind looks
 * up each required child by id and builds the binding, including a nested CardRecyclerBinding made
 * from the view under the content id. If any lookup fails, bind throws instead of returning a
 * partial binding.
 */
package app.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.bonus.R;
import app.bonus.include.CardRecyclerBinding;
import io.monolith.feature.bonus.common.view.BonusTitleView;
import io.monolith.feature.toolbar.Toolbar;

/**
 * Holds the CoordinatorLayout root and its child views. The constructor is private, so instances
 * come only from bind, after every required view has been found.
 */
public final class BonusLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding built from the view with id content rather than the raw view, so callers
   * reach that included layout's children through it.
   */
  @NonNull
  public final CardRecyclerBinding content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BonusTitleView titleView;

  private BonusLayoutBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull BonusTitleView titleView, @NonNull CardRecyclerBinding content,
      @NonNull ImageView image, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.titleView = titleView;
    this.content = content;
    this.image = image;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps root as the inflated
    // layout rather than the parent. parent may be null only when attachToParent is false;
    // otherwise addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.bonus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is reassigned before each lookup, so after a break it still names the lookup that failed.
    // For example, if appBar is found but titleView is not, the exception names the titleView
    // resource.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      BonusTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content;
      View cardBinding = ViewBindings.findChildViewById(rootView, id);
      if (cardBinding == null) {
        break missingId;
      }
      // CardRecyclerBinding.bind runs only after the null check, so it always receives an existing
      // view.
      CardRecyclerBinding content = CardRecyclerBinding.bind(cardBinding);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new BonusLayoutBinding((CoordinatorLayout) rootView, appBar, titleView, content, image,
          scrollView, toolbar);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
