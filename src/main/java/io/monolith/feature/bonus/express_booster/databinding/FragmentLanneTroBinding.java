/*
 * Wraps one inflated fragment_lanne_tro layout and holds eight views: the toolbar, the scroll
 * container, four text views, the rules recycler and the bet button. The inflate overloads inflate
 * the layout detached, optionally add it to a parent and pass its root to bind. bind resolves the
 * ids in declaration order and throws, naming the first absent id. The constructor therefore only
 * ever receives views that were found, and the root must be a LinearLayout.
 */
package io.monolith.feature.bonus.express_booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for fragment_lanne_tro, the express booster page: toolbar, then the scrolling header, description, rules list, bottom text and bet button.
 */
public final class FragmentLanneTroBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the View given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView rulesHeaderView;

  /**
   * Held only as a RecyclerView; its adapter and layout manager are not set here, so the user of
   * the binding has to supply them.
   */
  @NonNull
  public final RecyclerView rulesRecycler;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final AppCompatButton doBetButton;

  private FragmentLanneTroBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull TextView headerView,
      @NonNull TextView descriptionView,
      @NonNull TextView rulesHeaderView,
      @NonNull RecyclerView rulesRecycler,
      @NonNull TextView bottomTextView,
      @NonNull AppCompatButton doBetButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.headerView = headerView;
    this.descriptionView = descriptionView;
    this.rulesHeaderView = rulesHeaderView;
    this.rulesRecycler = rulesRecycler;
    this.bottomTextView = bottomTextView;
    this.doBetButton = doBetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanneTroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanneTroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of this call so the inflater returns the layout root. With true it
    // would return parent, which bind cannot cast to a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_lanne_tro, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentLanneTroBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. After a break it identifies the missing view.
    int id;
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

      id = R.id.header_view;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.rules_header_view;
      TextView rulesHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (rulesHeaderView == null) {
        break missingId;
      }

      id = R.id.rules_recycler;
      // The recycler sits between the rules header and the bottom text in lookup order, so with
      // several views absent the earliest of them in this order is reported.
      RecyclerView rulesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rulesRecycler == null) {
        break missingId;
      }

      id = R.id.bottom_text_view;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.do_bet_button;
      AppCompatButton doBetButton = ViewBindings.findChildViewById(rootView, id);
      if (doBetButton == null) {
        // Reached only after seven successful lookups. This is the last chance to leave before
        // construction.
        break missingId;
      }

      // The cast needs a LinearLayout root, or ClassCastException follows even when all views
      // exist.
      return new FragmentLanneTroBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          headerView,
          descriptionView,
          rulesHeaderView,
          rulesRecycler,
          bottomTextView,
          doBetButton);
    }
    // Example: if only do_bet_button is missing, id is R.id.do_bet_button here and the message
    // ends in id/do_bet_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
