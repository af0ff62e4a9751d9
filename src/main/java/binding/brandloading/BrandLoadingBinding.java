/*
 * View binding for a layout whose root is a FrameLayout and which holds a BrandLoadingView and a
 * WebView. inflate builds the view from ItemLayoutIds.itemLayoutId and hands it to bind. bind
 * looks up both children by the ids in PageIds and throws a NullPointerException naming the first
 * id it cannot find. Once bind returns, callers use getRoot and the two public fields.
 */
package binding.brandloading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.ids.page.ItemLayoutIds;
import app.ids.page.PageIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.progressbar.BrandLoadingView;

public final class BrandLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrandLoadingView brandLoadingView;

  @NonNull
  public final WebView webView;

  private BrandLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull BrandLoadingView brandLoadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.brandLoadingView = brandLoadingView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still lets the parent supply layout parameters.
    // The view is then added by hand only when the caller asks for it.
    View root = inflater.inflate(ItemLayoutIds.itemLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = PageIds.toolbarId;
      BrandLoadingView brandLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (brandLoadingView == null) {
        break missingId;
      }

      id = PageIds.contentId;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BrandLoadingBinding((FrameLayout) rootView, brandLoadingView, webView);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
