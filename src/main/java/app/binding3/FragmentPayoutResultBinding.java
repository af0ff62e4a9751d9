/*
 * Gives typed references to the views of the payout result sheet from the fragment_payout_result
 * layout. Both inflate overloads end in bind, which finds the six views under the LinearLayout
 * root in field order. A missing view stops bind with a NullPointerException naming its id, so
 * every field of a built binding is non-null.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the payout result sheet: its content, the result icon over a decoration, the title, the text and the action button.
 */
public final class FragmentPayoutResultBinding implements ViewBinding {
  /**
   * Root of the sheet; container and the views inside it are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Private so instances only come from bind, once all six views are found.
   */
  private FragmentPayoutResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView ivDecoration,
      @NonNull ImageView ivResult,
      @NonNull TextView tvTitle,
      @NonNull TextView tvText,
      @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.container = container;
    this.ivDecoration = ivDecoration;
    this.ivResult = ivResult;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned root is the sheet itself; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payout_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPayoutResultBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block at any step keeps id at the failing lookup, so the code after it
    // can report that view; the return inside runs only when all six are found.
    missingId: {
      id = R.id.container;
      // Lookup starts at the root's children, so the root cannot itself answer for container.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView ivDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPayoutResultBinding((LinearLayout) rootView,
          container,
          ivDecoration,
          ivResult,
          tvTitle,
          tvText,
          btnAction);
    }
    // getResourceName turns the id into its full name, such as package:id/btn_action, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
