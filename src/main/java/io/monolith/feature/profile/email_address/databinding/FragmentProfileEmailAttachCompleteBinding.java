/*
 * Gives a screen direct fields for the root LinearLayout and the done button of its layout. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks the button up and
 * builds the holder through the private constructor. bind also works alone on a view inflated
 * elsewhere.
 */
package io.monolith.feature.profile.email_address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import brarono.app.R;

/**
 * Binding for fragment_profile_email_attach_complete: the done button after the e-mail is attached.
 */
public final class FragmentProfileEmailAttachCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  private FragmentProfileEmailAttachCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmailAttachCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmailAttachCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the root is
    // added by hand afterwards, so passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_email_attach_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfileEmailAttachCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      return new FragmentProfileEmailAttachCompleteBinding((LinearLayout) rootView,
          btnDone);
    }
    // Only reached through break, with id still holding the view that was not found, so a missing
    // btn_done yields its full resource name, of the form package:id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
