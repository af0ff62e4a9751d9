/*
 * Binds the e-mail attach layout's root and its three child views into final fields. Both inflate
 * overloads inflate without attaching, add the root to the parent by hand when asked, and pass the
 * root to bind. bind looks up each child by id and either builds the binding or throws, so a built
 * instance never holds a null view.
 */
package profile.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/**
 * Binding for fragment_profile_email_attach: the e-mail field, its next button and loader.
 */
public final class FragmentProfileEmailAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentProfileEmailAttachBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilEmail,
      @NonNull MaterialButton nextButton,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.tilEmail = tilEmail;
    this.nextButton = nextButton;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmailAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmailAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_email_attach, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentProfileEmailAttachBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out past the constructor while id still holds the id just tried; if
    // next_button is absent, id is R.id.next_button when the block exits.
    missingId: {
      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentProfileEmailAttachBinding((LinearLayout) rootView,
          tilEmail,
          nextButton,
          pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
