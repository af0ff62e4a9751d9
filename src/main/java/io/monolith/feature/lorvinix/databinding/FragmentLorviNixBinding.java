/*
 * Gives typed access to the FrameLayout root of R.layout.fragment_lorvi_nix, with its WebView,
 * Toolbar and ProgressBar. Both inflate overloads end in bind. bind resolves the three children by
 * id before the private constructor stores them, so no binding is built with a view missing.
 */
package io.monolith.feature.lorvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for fragment_lorvi_nix, a web promotion page: the web view under a toolbar, with a progress bar over both.
 */
public final class FragmentLorviNixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar bpProgress;

  private FragmentLorviNixBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webView,
      @NonNull Toolbar toolbar,
      @NonNull ProgressBar bpProgress) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolbar = toolbar;
    this.bpProgress = bpProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorviNixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    // Attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorviNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lorvi_nix, parent, false);
    // This runs only when attachToParent is true, and then parent must not be null. The root was
    // inflated unattached, so it is added exactly once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentLorviNixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bp_progress;
      ProgressBar bpProgress = ViewBindings.findChildViewById(rootView, id);
      if (bpProgress == null) {
        break missingId;
      }

      return new FragmentLorviNixBinding((FrameLayout) rootView,
          webView,
          toolbar,
          bpProgress);
    }
    // id still holds the id of the view whose lookup failed. For example, it is R.id.toolbar when
    // the web view was found but the toolbar was not, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
