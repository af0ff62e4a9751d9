/*
 * Binds fragment_referral_reg by resolving a toolbar, a TextView, a CheckBox and an
 * AppCompatButton under a LinearLayout root. Instances come only from bind, called directly or
 * through inflate, so every field is non-null once a binding exists. A missing view aborts with a
 * NullPointerException naming its ID.
 */
package io.monolith.feature.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for fragment_referral_reg, joining the referral programme: toolbar, the rules consent text, its check box and the action button.
 */
public final class FragmentReferralRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView secondText;

  /**
   * Typed as android.widget.CheckBox, so the view under check_box must be that class or a subclass
   * for the assignment in bind to pass.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton actionButton;

  private FragmentReferralRegBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView secondText,
      @NonNull CheckBox checkBox,
      @NonNull AppCompatButton actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.checkBox = checkBox;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root's layout_ attributes have no parent
    // to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the call returns the inflated root itself rather than
    // the parent, and bind needs that root. Attachment is done by hand below, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_referral_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentReferralRegBinding bind(@NonNull View rootView) {
    int id;
    // Runs four lookups in order. If toolbar and second_text exist but check_box does not, id is
    // left at check_box, action_button is never searched, and the error names check_box.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of the wrong type shows up as
      // a ClassCastException rather than a missing-view error.
      return new FragmentReferralRegBinding((LinearLayout) rootView,
          toolbar,
          secondText,
          checkBox,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
