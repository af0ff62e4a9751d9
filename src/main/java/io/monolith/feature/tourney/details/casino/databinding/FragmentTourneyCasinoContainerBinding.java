/*
 * Binds the toolbar and frame of fragment_tourney_casino_container under its LinearLayout root.
 * inflate builds the tree and hands it to bind, which looks up the two children by id in order and
 * throws naming the first one missing; the constructor only stores what bind found.
 */
package io.monolith.feature.tourney.details.casino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for fragment_tourney_casino_container: the toolbar over the frame that holds the casino or lottery tourney details.
 */
public final class FragmentTourneyCasinoContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only exposed here as a host view; the binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout tourneyContainer;

  private FragmentTourneyCasinoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout tourneyContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tourneyContainer = tourneyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourneyCasinoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourneyCasinoContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tourney_casino_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentTourneyCasinoContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from either lookup skips the return, leaving id at the absent view's id for the
      // message below.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tourney_container;
      FrameLayout tourneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tourneyContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new FragmentTourneyCasinoContainerBinding((LinearLayout) rootView,
          toolbar,
          tourneyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
