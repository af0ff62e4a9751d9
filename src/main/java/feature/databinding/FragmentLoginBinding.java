/*
 * Ties the views of the login layout to typed fields, so screen code can reach them without its
 * own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each child by id and hands them all to the private constructor, so a binding exists only when
 * every view was found. The fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brarono.app.R;

/**
 * Binding for fragment_login: the close icon, login and password fields, recovery link, log-in and sign-up buttons and the social log-in footer.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final TextInputEditText etLogin;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView firstIcon,
      @NonNull TextInputEditText etLogin,
      @NonNull TextInputLayout secondInputLayout,
      @NonNull TextInputEditText etPassword,
      @NonNull TextView titleText,
      @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton,
      @NonNull TextView footerText,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.etLogin = etLogin;
    this.secondInputLayout = secondInputLayout;
    this.etPassword = etPassword;
    this.titleText = titleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.footerText = footerText;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done in
    // the next step, so false goes to the inflater.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // A labelled block: each break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.first_icon;
      // findChildViewById searches the views below the root and gives null when none has the id,
      // which sends control to the throw.
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.et_login;
      TextInputEditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.second_input_layout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // after all lookups succeed.
      return new FragmentLoginBinding((LinearLayout) rootView,
          firstIcon,
          etLogin,
          secondInputLayout,
          etPassword,
          titleText,
          firstButton,
          secondButton,
          footerText,
          fragmentContainer);
    }
    // getResourceName gives a name of the form package:id/entry. With no first_icon view, for
    // example, the message ends in id/first_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
