/*
 * Binds a FrameLayout-rooted layout that holds a web view and a progress bar. It looks each view
 * up by id and builds the binding only when both are found. inflate creates the layout detached,
 * attaches it on request, then binds; bind can also be used directly on a tree that is already
 * inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the web wallet page: the web view and the progress bar shown while a page loads.
 */
public final class FragmentGarleVikBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so the only way to get an instance is through bind, after both views were checked for
   * null.
   */
  private FragmentGarleVikBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarleVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarleVikBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand afterwards, so the binding's
    // root is the inflated view. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_garle_vik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentGarleVikBinding bind(@NonNull View rootView) {
    // The web view is checked first. If it is missing, the progress bar is never looked up and the
    // message names web_view.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. It requires the root to be a FrameLayout.
      return new FragmentGarleVikBinding((FrameLayout) rootView,
          webView,
          progressBar);
    }
    // Reports the resource name of the id held at the break, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
