/*
 * Wraps a layout whose root is a FrameLayout holding one required Button and exposes both with
 * types. inflate builds the tree from LayoutResIds.buttonFrame and passes the root to bind. bind
 * finds the button, or throws a NullPointerException naming the missing resource.
 */
package app.coupon.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.LayoutResIds;
import app.resources3.ViewResIds;

public final class ButtonFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private ButtonFrameBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent, and bind
    // searches the right view. parent only supplies layout params, and the root is added by hand
    // when asked.
    View root = inflater.inflate(LayoutResIds.buttonFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ButtonFrameBinding.bind(root);
  }

  @NonNull
  public static ButtonFrameBinding bind(@NonNull View rootView) {
    int id = ViewResIds.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      // getResourceName turns the numeric id into a readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ButtonFrameBinding((FrameLayout) rootView, button);
  }
}
