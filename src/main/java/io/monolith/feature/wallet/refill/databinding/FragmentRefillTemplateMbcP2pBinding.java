/*
 * Gives typed, direct access to the views of the MBC P2P refill template layout, whose root is a
 * FrameLayout. The inflate overloads build the tree and pass its root to bind. bind resolves the
 * toolbar, logo, title, list and progress views in turn and builds the binding only when all five
 * are found.
 */
package io.monolith.feature.wallet.refill.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the MBC P2P refill template: toolbar, method logo and title, the list of the form's items and the progress.
 */
public final class FragmentRefillTemplateMbcP2pBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the AppCompat Toolbar, so a platform android.widget.Toolbar under this id fails the
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView ivMethodLogo;

  @NonNull
  public final TextView titleText;

  /**
   * bind only finds the list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentRefillTemplateMbcP2pBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView ivMethodLogo,
      @NonNull TextView titleText,
      @NonNull RecyclerView itemsList,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivMethodLogo = ivMethodLogo;
    this.titleText = titleText;
    this.itemsList = itemsList;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillTemplateMbcP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillTemplateMbcP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a given parent only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_refill_template_mbc_p2p, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentRefillTemplateMbcP2pBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left as is on a break, so the code below reports the first
    // missing view. For example, a layout lacking items_list reports that id and never looks for
    // loading_view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_method_logo;
      AppCompatImageView ivMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodLogo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentRefillTemplateMbcP2pBinding((FrameLayout) rootView,
          toolbar,
          ivMethodLogo,
          titleText,
          itemsList,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
