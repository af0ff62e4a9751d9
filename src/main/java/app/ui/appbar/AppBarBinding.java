/*
 * View binding for a coordinator-layout screen with an app bar, toolbar, ticker, scroll view,
 * eight images, two text views, a content frame and an included card-recycler layout. inflate
 * builds the layout from AppBarLayoutIds and passes its root to bind, which looks up each child by
 * the IDs in AppBarViewIds and wraps the included view in its own binding. Every field is final
 * and set once by the private constructor, so each instance comes from bind with all views
 * present. If any child is absent, bind throws instead of returning a partial binding.
 */
package app.ui.appbar;

import appbarres.AppBarLayoutIds;
import appbarres.AppBarViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.bonus.include.CardRecyclerBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.robinhood.ticker.TickerView;

import io.monolith.feature.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it receives to CoordinatorLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of the included layout, built by CardRecyclerBinding.bind from the child found under
   * the includedBinding ID, not a raw view.
   */
  @NonNull
  public final CardRecyclerBinding includedBinding;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TickerView ticker;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found through the title ID in AppBarViewIds; the field name and the ID name differ.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Found through the subtitle ID in AppBarViewIds.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Found through the mainContent ID in AppBarViewIds.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private AppBarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardRecyclerBinding includedBinding, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull ImageView image8, @NonNull NestedScrollView scrollView, @NonNull TickerView ticker,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.includedBinding = includedBinding;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.scrollView = scrollView;
    this.ticker = ticker;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the inflated layout itself
    // rather than parent; it is added to parent below only when requested. parent may be null only
    // when attachToParent is false, because addView would otherwise be called on null.
    View root = inflater.inflate(AppBarLayoutIds.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned binding wraps the same root that now sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each of the sixteen lookups breaks out of this labelled block on null; the return inside is
    // reached only when all of them succeed.
    missingId: {
      id = AppBarViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppBarViewIds.includedBinding;
      // Fetched as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Wrapping happens here, before the remaining lookups, so the included layout is bound even
      // if a later view then turns out to be missing.
      CardRecyclerBinding includedBinding1 = CardRecyclerBinding.bind(includedBinding);

      // The eight image lookups run in order from image1 to image8; the first absent one stops the
      // search and is the one reported.
      id = AppBarViewIds.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppBarViewIds.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppBarViewIds.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = AppBarViewIds.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = AppBarViewIds.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = AppBarViewIds.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = AppBarViewIds.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = AppBarViewIds.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = AppBarViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppBarViewIds.ticker;
      TickerView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = AppBarViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppBarViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppBarViewIds.subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppBarViewIds.mainContent;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast happens only here, after every
      // child lookup has passed.
      return new AppBarBinding((CoordinatorLayout) rootView, appBar, includedBinding1, image1,
          image2, image3, image4, image5, image6, image7, image8, scrollView, ticker, toolbar,
          titleText, subtitleText, container);
    }
    // Reached only after a break. For example, if image3 were absent, id would still hold
    // AppBarViewIds.image3 and its resource name would go into the message; getResourceName throws
    // NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
