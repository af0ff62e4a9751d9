/*
 * Gives typed access to the views of R.layout.fragment_jackpot. inflate builds the view tree and
 * passes its root to bind, which finds each required child by ID and hands them all to the private
 * constructor. Screen code then reads the public final fields and shows getRoot() as the content.
 * If a child ID is absent, bind throws a NullPointerException naming that ID, so the layout file
 * and this class must keep the same IDs.
 */
package io.monolith.feature.bonus.jackpot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bonus.include.CardRecyclerBinding;
import brarono.app.R;
import com.robinhood.ticker.TickerView;

/**
 * Binding for fragment_jackpot, the jackpot page: toolbar, then the scrolling background, titles, jackpot ticker and rules card.
 */
public final class FragmentJackpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TickerView ticker;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nested binding for the included rules card; its own views are found by
   * CardRecyclerBinding.bind, starting from the include's root view.
   */
  @NonNull
  public final CardRecyclerBinding includeRules;

  private FragmentJackpotBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull ImageView ivBackground,
      @NonNull TextView titleText,
      @NonNull TickerView ticker,
      @NonNull TextView subtitleText,
      @NonNull CardRecyclerBinding includeRules) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.ivBackground = ivBackground;
    this.titleText = titleText;
    this.ticker = ticker;
    this.subtitleText = subtitleText;
    this.includeRules = includeRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until some code adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJackpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the view
    // is added by hand below, and bind still receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_jackpot, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentJackpotBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the code after the block knows which view to report.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ticker;
      TickerView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.include_rules;
      // Looked up as a plain View because an include only adds its root under this ID; the typed
      // nested binding is built from it on the next line.
      View includeRules = ViewBindings.findChildViewById(rootView, id);
      if (includeRules == null) {
        break missingId;
      }
      CardRecyclerBinding binding_includeRules = CardRecyclerBinding.bind(includeRules);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentJackpotBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          ivBackground,
          titleText,
          ticker,
          subtitleText,
          binding_includeRules);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name such
    // as "package:id/title_text" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
