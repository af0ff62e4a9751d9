/*
 * Wraps R.layout.fragment_belro_ria_overlay, whose FrameLayout root holds a single required
 * LottieAnimationView that bind finds by ID and exposes as animationView.
 */
package io.monolith.feature.captcha_verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import brarono.app.R;

/**
 * Binding for fragment_belro_ria_overlay: the animation shown over the screen while the captcha check runs.
 */
public final class FragmentBelroRiaOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private FragmentBelroRiaOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelroRiaOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until some code adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelroRiaOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and a null parent with
    // attachToParent true fails on the next line.
    View root = inflater.inflate(R.layout.fragment_belro_ria_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentBelroRiaOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      // The search runs below rootView, so the root itself cannot serve as the animation view.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentBelroRiaOverlayBinding((FrameLayout) rootView,
          animationView);
    }
    // Reached only when the animation view is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
