/*
 * Holds the gift info dialog's views: both inflate overloads inflate dialog_gift_info and pass the
 * root to bind. bind looks up all eighteen child views and then calls the private constructor, so
 * a binding exists only when every view was found. Lookups go through
 * ViewBindings.findChildViewById, which searches the root's children but not the root itself. The
 * first failing lookup stops bind and throws a NullPointerException naming that view's resource
 * ID, so no field of a built binding is null.
 */
package io.monolith.feature.gift.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the gift info dialog (layout dialog_gift_info) that gift.info.BaseGiftInfoFragment and
 * its promo code, free spin and gift screens fill.
 */
public final class DialogGiftInfoBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvExpirationTimer;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView ivArrowBackward;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button btnGoToBets;

  @NonNull
  public final Button footerButton;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null; it stores
   * them without further checks.
   */
  private DialogGiftInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull FrameLayout contentFrame,
      @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage,
      @NonNull TextView statusText,
      @NonNull TextView tvExpirationTimer,
      @NonNull TextView bodyText,
      @NonNull ImageView ivArrowBackward,
      @NonNull RecyclerView primaryList,
      @NonNull ImageView ivArrowForward,
      @NonNull ImageView fifthImage,
      @NonNull TextView detailText,
      @NonNull RecyclerView secondaryList,
      @NonNull Button actionButton,
      @NonNull Button btnGoToBets,
      @NonNull Button footerButton) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentFrame = contentFrame;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.statusText = statusText;
    this.tvExpirationTimer = tvExpirationTimer;
    this.bodyText = bodyText;
    this.ivArrowBackward = ivArrowBackward;
    this.primaryList = primaryList;
    this.ivArrowForward = ivArrowForward;
    this.fifthImage = fifthImage;
    this.detailText = detailText;
    this.secondaryList = secondaryList;
    this.actionButton = actionButton;
    this.btnGoToBets = btnGoToBets;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params generated from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, is used only for layout params; attaching follows by hand, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.dialog_gift_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogGiftInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged by the break, so after the block it names
    // the view that was not found.
    int id;
    // Every success path returns from inside this labelled block; leaving it by break is the only
    // way to reach the throw below.
    missingId: {
      // Example: if first_image and title_text are found but subtitle_text is not, id holds
      // subtitle_text when the break runs, and the message names that resource.
      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_expiration_timer;
      TextView tvExpirationTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTimer == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.iv_arrow_backward;
      ImageView ivArrowBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBackward == null) {
        break missingId;
      }

      id = R.id.primary_list;
      // The generic result is cast on assignment, so a view of another class under this ID fails
      // with ClassCastException rather than with the missing-view message.
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.iv_arrow_forward;
      ImageView ivArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowForward == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.btn_go_to_bets;
      Button btnGoToBets = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToBets == null) {
        break missingId;
      }

      id = R.id.footer_button;
      Button footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class is reported only after all eighteen
      // children were found.
      return new DialogGiftInfoBinding((LinearLayout) rootView,
          firstImage,
          titleText,
          subtitleText,
          contentFrame,
          thirdImage,
          fourthImage,
          statusText,
          tvExpirationTimer,
          bodyText,
          ivArrowBackward,
          primaryList,
          ivArrowForward,
          fifthImage,
          detailText,
          secondaryList,
          actionButton,
          btnGoToBets,
          footerButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so the caller
    // sees which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
