/*
 * Holds the inflated confirm-code screen and its three required child views, looked up once by id.
 * inflate builds the layout and passes its root to bind, which checks each view and wraps them. A
 * missing view ends in a NullPointerException naming its resource.
 */
package emailbinding;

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
 * Binding for fragment_profile_email_detach_confirm: the code field that confirms the e-mail detach, its confirm button and loader.
 */
public final class EmailDetachConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private: instances come only from bind, once every view has been found.
   */
  private EmailDetachConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilCode,
      @NonNull MaterialButton btnConfirm,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.tilCode = tilCode;
    this.btnConfirm = btnConfirm;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailDetachConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailDetachConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and added by hand when asked; attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_email_detach_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static EmailDetachConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.til_code;
      TextInputLayout tilCode = ViewBindings.findChildViewById(rootView, id);
      if (tilCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another class throws
      // ClassCastException.
      return new EmailDetachConfirmBinding((LinearLayout) rootView,
          tilCode,
          btnConfirm,
          pbLoading);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
