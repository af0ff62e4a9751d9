/*
 * Holds typed references to the views of the login form layout, so callers reach each child
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or they call bind on a view that is already inflated. bind resolves
 * every required child by id and either builds the immutable binding or throws, naming the first
 * id it could not find.
 */
package app.binding.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import brarono.app.core.view.TextInputView;
import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.match.MatchIds;
import app.res.match.MatchLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFormBinding implements ViewBinding {
  /**
   * The same object as loadingFrame, because bind passes the root view for both constructor slots.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cardView;

  /**
   * Not looked up by id: bind casts the root view itself to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final TextInputView emailInput;

  @NonNull
  public final TextInputView passwordInput;

  @NonNull
  public final TextInputView phoneInput;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private LoginFormBinding(@NonNull FrameLayout rootView, @NonNull Button submitButton,
      @NonNull ConstraintLayout container, @NonNull CardView cardView,
      @NonNull FrameLayout loadingFrame, @NonNull TextInputView emailInput,
      @NonNull TextInputView passwordInput, @NonNull TextInputView phoneInput,
      @NonNull AppCompatImageView iconImage, @NonNull BrandLoadingView loadingView,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.container = container;
    this.cardView = cardView;
    this.loadingFrame = loadingFrame;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.iconImage = iconImage;
    this.loadingView = loadingView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses the parent for layout params but leaves attachment to the explicit
    // addView below; parent may be null only when attachToParent is false, since addView is called
    // on it.
    View root = inflater.inflate(MatchLayouts.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing the exception names the
      // first one; for example, with both the submit button and the title absent, only the submit
      // button id is reported.
      id = MatchIds.button_submit;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = MatchIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MatchIds.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the card view id, but no break can occur before
      // id is set again.
      FrameLayout loadingFrame = (FrameLayout) rootView;

      id = MatchIds.email_input;
      TextInputView emailInput = (TextInputView) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = MatchIds.password_input;
      TextInputView passwordInput = (TextInputView) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = MatchIds.phone_input;
      TextInputView phoneInput = (TextInputView) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = MatchIds.icon_image;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = MatchIds.loading_view;
      BrandLoadingView loadingView = (BrandLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = MatchIds.text_message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = MatchIds.text_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LoginFormBinding(loadingFrame, submitButton, container, cardView,
          loadingFrame, emailInput, passwordInput, phoneInput, iconImage, loadingView,
          messageText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view; only a break out of the block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
