/*
 * Binds a ConstraintLayout screen holding a barrier, a button, a divider, an image, a scroll view,
 * a loading view, two text views and a BreadcrumbsView. inflate builds it from
 * LayoutIds.itemLayout and passes the root to bind. bind resolves nine children by id in
 * declaration order and casts the root for contentLayout. It builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first absent id.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources3.LayoutIds;
import app.res.resources3.WidgetIds;

import io.monolith.feature.faq.ui.view.BreadcrumbsView;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field: a layout with no view under WidgetIds.headerId cannot be
   * bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton button;

  /**
   * Is the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed only as View, so any widget under WidgetIds.tabId satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final BreadcrumbsView breadcrumbsView;

  private FaqBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull AppCompatImageView imageView,
      @NonNull NestedScrollView scrollView, @NonNull BrandLoadingView loadingView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull BreadcrumbsView breadcrumbsView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.loadingView = loadingView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.breadcrumbsView = breadcrumbsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null when attachToParent is false. The root then gets no layout params
    // generated from a parent.
    View root = inflater.inflate(LayoutIds.itemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both the button and the image are absent,
    // the break happens at WidgetIds.footerId and the image's id is never checked.
    missingId: {
      id = WidgetIds.headerId;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = WidgetIds.footerId;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups, so a root of another type throws
      // ClassCastException only after the barrier and the button have been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = WidgetIds.tabId;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = WidgetIds.stripId;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = WidgetIds.gridId;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = WidgetIds.panelId;
      // A view of another type under WidgetIds.panelId throws ClassCastException at this
      // assignment instead of yielding null.
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = WidgetIds.pinId;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = WidgetIds.railId;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = WidgetIds.ringId;
      BreadcrumbsView breadcrumbsView = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsView == null) {
        break missingId;
      }

      return new FaqBinding((ConstraintLayout) rootView, barrier, button, contentLayout, divider,
          imageView, scrollView, loadingView, titleView, subtitleView, breadcrumbsView);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
