/*
 * Binds the brand_loading_scroll layout: a FrameLayout root holding a content header, a
 * LinearLayout container, a BrandLoadingView and a NestedScrollView. inflate creates the tree and
 * passes it to bind, which looks up each child by id in a fixed order and nests a
 * ContentHeaderBinding for the header. The first id not found stops the lookup and is reported by
 * resource name in a NullPointerException, so a binding exists only when all four children are
 * present.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

import brarono.app.R;

public final class BrandLoadingScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentHeaderBinding header;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  private BrandLoadingScrollBinding(@NonNull FrameLayout rootView,
      @NonNull ContentHeaderBinding header, @NonNull LinearLayout container,
      @NonNull BrandLoadingView loadingView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.header = header;
    this.container = container;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLoadingScrollBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_loading_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandLoadingScrollBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that was not found;
    // for example, with header and container present but loading_view absent, the message names
    // loading_view and scroll_view is never searched.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ContentHeaderBinding headerBinding = ContentHeaderBinding.bind(header);

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_view;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new BrandLoadingScrollBinding((FrameLayout) rootView, headerBinding, container,
          loadingView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
