/*
 * Binds the fragment_tourney_list layout: a toolbar, a RecyclerView and a ViewPager2 under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which fetches the three
 * views by id in that order and throws on the first one missing with its resource name; only a
 * complete set reaches the constructor.
 */
package io.monolith.feature.tourney.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import brarono.app.R;

/**
 * Binding for fragment_tourney_list: the toolbar, the calendar of days and the pager of each day's tourneys.
 */
public final class FragmentTourneyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the widget reference; no adapter or layout manager is set by the binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager2 pager;

  private FragmentTourneyListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView recycler,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recycler = recycler;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below needs a non-null
    // parent when asked to attach.
    View root = inflater.inflate(R.layout.fragment_tourney_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentTourneyListBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id out of the block when a break fires.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Example: toolbar and recycler found but pager absent breaks here with id at R.id.pager, so
      // the message names the pager resource.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // ClassCastException unless rootView is a LinearLayout.
      return new FragmentTourneyListBinding((LinearLayout) rootView,
          toolbar,
          recycler,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
