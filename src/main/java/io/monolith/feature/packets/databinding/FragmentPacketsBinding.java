/*
 * Gives typed access to the packets screen layout, under a LinearLayout root: a toolbar, the
 * packet list, the empty-state text and the frame for the promo code sheet. The inflater-only
 * inflate uses no parent. The full form inflates against the parent without attaching, adds the
 * root when asked, and passes it to bind. bind builds the binding or throws, naming the first
 * absent id.
 */
package io.monolith.feature.packets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the refill packets screen: the toolbar, the packet list with its empty text and the
 * promo code block below it.
 */
public final class FragmentPacketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  /**
   * The view with this id must be a FrameLayout or a subclass of one; otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout bottomSheetPromoCode;

  private FragmentPacketsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyView,
      @NonNull FrameLayout bottomSheetPromoCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.bottomSheetPromoCode = bottomSheetPromoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPacketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPacketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_packets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPacketsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, recycler_view, empty_view, then bottom_sheet_promo_code. With a missing
    // empty_view, id holds empty_view at the break and the last lookup is skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_promo_code;
      FrameLayout bottomSheetPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPromoCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPacketsBinding((LinearLayout) rootView, toolbar, recyclerView, emptyView,
          bottomSheetPromoCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
