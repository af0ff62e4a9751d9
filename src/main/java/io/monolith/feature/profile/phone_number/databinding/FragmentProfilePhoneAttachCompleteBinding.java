/*
 * Gives a screen direct fields for the root LinearLayout and the single button of its layout.
 * inflate inflates the layout and hands the root to bind, which finds the button and builds the
 * holder. bind can also wrap a view inflated elsewhere.
 */
package io.monolith.feature.profile.phone_number.databinding;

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
 * Binding for fragment_profile_phone_attach_complete: the done button after the phone is attached.
 */
public final class FragmentProfilePhoneAttachCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  private FragmentProfilePhoneAttachCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePhoneAttachCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePhoneAttachCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation returns the layout's own root because attachToRoot is false. The attach follows
    // only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_phone_attach_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfilePhoneAttachCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks below rootView, so the button must be a descendant of the root,
      // not the root itself.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FragmentProfilePhoneAttachCompleteBinding((LinearLayout) rootView,
          button);
    }
    // Reached only when the button is missing, so the message names the button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
