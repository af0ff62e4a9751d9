/*
 * Gives a dialog direct fields for the root LinearLayout and the two text inputs and two buttons
 * of its layout. inflate inflates the layout and passes the root to bind, which looks the four
 * views up in order and hands them to the private constructor. The first view not found ends
 * binding with a NullPointerException naming its id.
 */
package io.monolith.feature.profile.security_question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.TextInputView;
import com.google.android.material.button.MaterialButton;

import brarono.app.R;

/**
 * Binding for dialog_profile_security_question: the question picker, the answer field and the cancel and save buttons.
 */
public final class DialogProfileSecurityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputView inputSecurityQuestion;

  @NonNull
  public final TextInputView inputSecurityAnswer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private, so a holder exists only after bind has found all four views.
   */
  private DialogProfileSecurityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputView inputSecurityQuestion,
      @NonNull TextInputView inputSecurityAnswer,
      @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.inputSecurityQuestion = inputSecurityQuestion;
    this.inputSecurityAnswer = inputSecurityAnswer;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs. The attach
    // below requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_profile_security_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogProfileSecurityQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The question input is checked first, so when both inputs are missing the message names
      // input_security_question.
      id = R.id.input_security_question;
      TextInputView inputSecurityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inputSecurityQuestion == null) {
        break missingId;
      }

      id = R.id.input_security_answer;
      TextInputView inputSecurityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputSecurityAnswer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogProfileSecurityQuestionBinding((LinearLayout) rootView,
          inputSecurityQuestion,
          inputSecurityAnswer,
          cancelButton,
          saveButton);
    }
    // getResourceName gives the id's full name, of the form package:id/save_button when
    // save_button is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
