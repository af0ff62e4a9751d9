/*
 * View binding for the banner layout. inflate creates the layout, and bind looks up its five
 * required children by id and keeps them with the root as public fields. The root view is itself
 * the RatioFrameLayout returned by getRoot and also exposed as container. bind stops with a
 * NullPointerException that names the first child it cannot find.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.RatioFrameLayout;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView captionView;

  @NonNull
  public final RatioFrameLayout container;

  private BannerLayoutBinding(@NonNull RatioFrameLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView iconView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView captionView, @NonNull RatioFrameLayout container) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.container = container;
  }

  @NonNull
  @Override
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent still supplies layout params. The view is
    // attached below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(banners.Layouts.bannerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BannerLayoutBinding.bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the child that was
    // missing.
    int id;
    // Only a complete set of lookups reaches the return inside this labeled block; any break falls
    // through to the exception below it.
    missingId: {
      id = banners.Ids.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = banners.Ids.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = banners.Ids.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = banners.Ids.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = banners.Ids.captionView;
      AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RatioFrameLayout throws
      // ClassCastException here.
      RatioFrameLayout container = (RatioFrameLayout) rootView;

      return new BannerLayoutBinding((RatioFrameLayout) rootView, actionButton, iconView,
          titleView, subtitleView, captionView, container);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
