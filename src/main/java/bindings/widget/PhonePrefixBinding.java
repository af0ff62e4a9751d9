/*
 * Wraps the phone-prefix layout: a FrameLayout root holding a LinearLayout content area, a loading
 * view, a PhonePrefixView and four text views. inflate creates the layout detached, adds it to the
 * parent when asked, and passes it to bind. bind resolves the seven children by id in a fixed
 * order and either returns a binding holding all of them or throws naming the first id it could
 * not find. The binding stores references only.
 */
package bindings.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import extra.ExtraIds;
import extra.ExtraLayouts;

import brarono.app.core.view.PhonePrefixView;
import brarono.app.core.view.progressbar.BrandLoadingView;

public final class PhonePrefixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final PhonePrefixView phonePrefix;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final TextView hintText;

  private PhonePrefixBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull BrandLoadingView loadingView, @NonNull PhonePrefixView phonePrefix,
      @NonNull AppCompatTextView titleText, @NonNull TextView captionText,
      @NonNull AppCompatTextView buttonText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.phonePrefix = phonePrefix;
    this.titleText = titleText;
    this.captionText = captionText;
    this.buttonText = buttonText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonePrefixBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(ExtraLayouts.phonePrefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePrefixBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup that returns null breaks out with id still set to that view's id, so the code
    // after the block reports exactly the first gap. Example: with loadingView absent, only
    // contentLayout has been checked and the later five are skipped.
    missingId: {
      id = ExtraIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ExtraIds.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ExtraIds.phonePrefix;
      PhonePrefixView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      id = ExtraIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The captionText field reads the primaryText id, and buttonText below reads the captionText
      // id; when changing the layout, follow the ids used here rather than the field names.
      id = ExtraIds.primaryText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ExtraIds.captionText;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = ExtraIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven children resolve.
      return new PhonePrefixBinding((FrameLayout) rootView, contentLayout, loadingView, phonePrefix,
          titleText, captionText, buttonText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
