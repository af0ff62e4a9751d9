/*
 * Holds typed references to the views of the loading_fragment layout: a divider, a fragment
 * container, a content group, two images, a loading view and a message text. inflate creates the
 * layout, optionally attaches it, and passes the root to bind. bind treats the root itself as the
 * container, then checks seven child IDs in a fixed order and throws on the first one it cannot
 * find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.R;
import brarono.app.core.view.progressbar.BrandLoadingView;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView; bind takes it from the root cast rather than from an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final TextView messageText;

  private LoadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Group contentGroup,
      @NonNull AppCompatImageView logoImage, @NonNull AppCompatImageView backgroundImage,
      @NonNull BrandLoadingView loadingView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.contentGroup = contentGroup;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.loadingView = loadingView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned root is the layout
    // view and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.content_group;
      // A constraint Group is a helper that is still found by ID like a view, so a layout without
      // it fails binding.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The background image is looked up under R.id.image, the same ID ActionCardBinding uses for
      // its right icon.
      id = R.id.image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as container, so both
      // fields point to the same view.
      return new LoadingFragmentBinding((ConstraintLayout) rootView, container, divider,
          fragmentContainer, contentGroup, logoImage, backgroundImage, loadingView, messageText);
    }
    // Reached only through a break, with id holding the last ID tried; for example, if the logo
    // image is missing, the message names logo_image and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
