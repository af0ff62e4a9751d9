/*
 * Gives typed access to the views of R.layout.fragment_loyalty_start. inflate builds the tree, and
 * bind resolves the eleven required children one by one, then the private constructor stores them
 * in public final fields for the screen code to fill and listen to. The root must be a
 * LinearLayout. If any child ID is absent, bind throws a NullPointerException carrying that ID's
 * resource name, and no binding is created.
 */
package io.monolith.feature.bonus.loyalty_start.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import brarono.app.core.view.TextInputView;

/**
 * Binding for fragment_loyalty_start: the loyalty start screen: toolbar, title and prize hints, the phone and e-mail the user still has to give, and the start button.
 */
public final class FragmentLoyaltyStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ConstraintLayout clBlocksContainer;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubTitle;
  @NonNull
  public final TextView tvHint1;
  @NonNull
  public final TextView tvHint2;
  @NonNull
  public final TextView tvHint3;
  @NonNull
  public final CardView cvUserInfo;
  /**
   * TextInputView is an app view class; findChildViewById resolves it the same way as any other
   * View subclass.
   */
  @NonNull
  public final TextInputView inputPhoneNumber;
  @NonNull
  public final TextInputView inputEmail;
  @NonNull
  public final Button btSubmit;

  /**
   * Parameters follow field order; several share the TextView type, so swapping two arguments
   * would still compile but would bind the wrong views.
   */
  private FragmentLoyaltyStartBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout clBlocksContainer,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvHint1,
      @NonNull TextView tvHint2,
      @NonNull TextView tvHint3,
      @NonNull CardView cvUserInfo,
      @NonNull TextInputView inputPhoneNumber,
      @NonNull TextInputView inputEmail,
      @NonNull Button btSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.clBlocksContainer = clBlocksContainer;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.cvUserInfo = cvUserInfo;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputEmail = inputEmail;
    this.btSubmit = btSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some code
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed on to the inflater; parent only shapes the layout params, and
    // the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_loyalty_start, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentLoyaltyStartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing ID; the
    // statements after the block use it to build the error.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches below rootView by ID, so where each view sits in the layout
      // does not matter, but if two views share an ID, the first one found is bound.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cl_blocks_container;
      ConstraintLayout clBlocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBlocksContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.cv_user_info;
      CardView cvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvUserInfo == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      // The variable's declared type sets the generic result; if a view with this ID has another
      // class, the assignment throws ClassCastException instead of reaching the missing-ID path.
      TextInputView inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      // The last lookup; only after it succeeds is the binding built.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentLoyaltyStartBinding((LinearLayout) rootView,
          toolbar,
          clBlocksContainer,
          tvTitle,
          tvSubTitle,
          tvHint1,
          tvHint2,
          tvHint3,
          cvUserInfo,
          inputPhoneNumber,
          inputEmail,
          btSubmit);
    }
    // For example, if tv_hint_2 is absent, id still equals R.id.tv_hint_2 here, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
