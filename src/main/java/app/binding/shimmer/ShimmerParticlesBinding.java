/*
 * Binds a shimmer placeholder whose root is a ShimmerFrameLayout to thirteen typed
 * ShimmerParticleView fields. There is no inflate: bind receives an already inflated view, and
 * ShimmerListBinding.bind calls it on one of its own children. bind tries each id in a fixed
 * order, stops at the first missing one and throws with that id's resource name, so a binding
 * exists only when all thirteen views were found.
 */
package app.binding.shimmer;

import app.ids.core.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import brarono.app.core.view.shimmer.ShimmerParticleView;

/**
 * Instances only hold views: every field is final and public, so callers read the particles
 * directly.
 */
public final class ShimmerParticlesBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ShimmerFrameLayout; getRoot returns it.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerParticleView closeButton;

  @NonNull
  public final ShimmerParticleView applyButton;

  @NonNull
  public final ShimmerParticleView resetButton;

  @NonNull
  public final ShimmerParticleView titleView;

  @NonNull
  public final ShimmerParticleView subtitleView;

  @NonNull
  public final ShimmerParticleView iconView;

  @NonNull
  public final ShimmerParticleView badgeView;

  @NonNull
  public final ShimmerParticleView dividerView;

  @NonNull
  public final ShimmerParticleView footerView;

  @NonNull
  public final ShimmerParticleView headerView;

  @NonNull
  public final ShimmerParticleView searchView;

  @NonNull
  public final ShimmerParticleView sortButton;

  @NonNull
  public final ShimmerParticleView backButton;

  /**
   * Every argument is a required view; bind passes them in the same order as the fields and never
   * passes null.
   */
  private ShimmerParticlesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerParticleView closeButton, @NonNull ShimmerParticleView applyButton,
      @NonNull ShimmerParticleView resetButton, @NonNull ShimmerParticleView titleView, @NonNull ShimmerParticleView subtitleView,
      @NonNull ShimmerParticleView iconView, @NonNull ShimmerParticleView badgeView, @NonNull ShimmerParticleView dividerView,
      @NonNull ShimmerParticleView footerView, @NonNull ShimmerParticleView headerView, @NonNull ShimmerParticleView searchView,
      @NonNull ShimmerParticleView sortButton, @NonNull ShimmerParticleView backButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.searchView = searchView;
    this.sortButton = sortButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the views below the given root for each particle, so the root itself can never
   * satisfy one of the thirteen lookups.
   */
  @NonNull
  public static ShimmerParticlesBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child leaves the block with its id set for the error below.
    missingId: {
      id = ViewIds.closeButton;
      // Lookups run in declaration order, so when several particles are missing only the first one
      // appears in the error, e.g. closeButton's id if it is absent.
      ShimmerParticleView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.applyButton;
      ShimmerParticleView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = ViewIds.resetButton;
      ShimmerParticleView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      ShimmerParticleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      ShimmerParticleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ShimmerParticleView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.badgeView;
      ShimmerParticleView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      ShimmerParticleView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      ShimmerParticleView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      ShimmerParticleView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.searchView;
      ShimmerParticleView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.sortButton;
      ShimmerParticleView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ShimmerParticleView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a root of the wrong
      // class surfaces as ClassCastException only when every child exists; with a missing child
      // the NullPointerException comes first.
      return new ShimmerParticlesBinding((ShimmerFrameLayout) rootView, closeButton, applyButton, resetButton,
          titleView, subtitleView, iconView, badgeView, dividerView, footerView, headerView, searchView,
          sortButton, backButton);
    }
    // getResourceName turns the numeric id into its resource name for the message; e.g. a missing
    // backButton reports the name of ViewIds.backButton.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
