/*
 * Inflates the wallet video page layout and binds it into one object holding typed references to
 * its root frame and the four child views the page needs. Both `inflate` overloads end in `bind`,
 * so every path checks the same required IDs. The binding is either complete or not created at
 * all: any missing view makes `bind` throw.
 */
package io.monolith.feature.wallet.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of a wallet video page: the web view, its progress, the close button and the container a full-screen video takes.
 */
public final class FragmentWalletVideoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout fullscreenContainer;

  private FragmentWalletVideoPageBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webView,
      @NonNull ProgressBar progress,
      @NonNull AppCompatImageView closeButton,
      @NonNull FrameLayout fullscreenContainer) {
    this.rootView = rootView;
    this.webView = webView;
    this.progress = progress;
    this.closeButton = closeButton;
    this.fullscreenContainer = fullscreenContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletVideoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with `attachToRoot` false, even when `parent` is given, so
    // `parent` only supplies layout params here. Attaching is done separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_wallet_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already inside
    // `parent`.
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentWalletVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // Each `break` jumps past the return to the exception code, with `id` still holding the ID
    // that was being looked up.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_container;
      FrameLayout fullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContainer == null) {
        break missingId;
      }

      // The layout's root must be a `FrameLayout`; any other root type fails this cast with a
      // `ClassCastException`, not the missing-view error.
      return new FragmentWalletVideoPageBinding((FrameLayout) rootView,
          webView,
          progress,
          closeButton,
          fullscreenContainer);
    }
    // `getResourceName` turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
