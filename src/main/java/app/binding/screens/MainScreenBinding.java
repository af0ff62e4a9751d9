/*
 * Binds the main screen layout to typed view fields. inflate builds the tree from
 * LayoutRefs.mainScreen and hands it to bind, and bind is also the entry point for a view that
 * already exists, so both paths run the same checks. bind looks up each required child by its
 * ViewIds id in a fixed order and builds an immutable holder only when all of them are found. The
 * first lookup that returns null stops binding with a NullPointerException naming that id, so a
 * returned instance has no null child field.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.first.LayoutRefs;
import app.resources.first.ViewIds;

/**
 * Instances come only from bind through the private constructor; each field is assigned once and
 * points into the view tree given to bind, and the class keeps no other state.
 */
public final class MainScreenBinding implements ViewBinding {
  private final FrameLayout rootLayout;

  public final CardView cardView;

  /**
   * contentFrame is not looked up by id: bind assigns the root view itself to it, so it is the
   * same object getRoot returns.
   */
  public final FrameLayout contentFrame;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatImageView fourthImage;

  public final AppCompatImageView fifthImage;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final ScrollView scrollContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final TextView bodyText;

  public final Button actionButton;

  public final Button footerButton;

  public final TextView statusText;

  public final TextView detailText;

  public final View dividerView;

  /**
   * Arguments are positional and many share a type (six TextViews, five images, two Buttons), so
   * swapping two of them in the call in bind still compiles but wires fields to the wrong views;
   * that call passes actionButton after bodyText even though bind looks it up first.
   */
  private MainScreenBinding(@NonNull FrameLayout rootLayout, @NonNull CardView cardView,
      @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull AppCompatImageView fifthImage,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull ScrollView scrollContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull TextView bodyText,
      @NonNull Button actionButton, @NonNull Button footerButton, @NonNull TextView statusText,
      @NonNull TextView detailText, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.bodyText = bodyText;
    this.actionButton = actionButton;
    this.footerButton = footerButton;
    this.statusText = statusText;
    this.detailText = detailText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent, if given, only to build the root's layout
    // params; attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(LayoutRefs.mainScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null ends binding, so the error names the earliest missing view in lookup order:
   * with both cardView and titleText absent, the message names cardView, checked second, not
   * titleText, checked eleventh.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast runs after the first two lookups, so a root that is not a FrameLayout throws
      // ClassCastException here only when actionButton and cardView were both found; otherwise the
      // missing-view error is raised first.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ViewIds.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.thirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.fourthImage;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = ViewIds.fifthImage;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = ViewIds.primaryList;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = ViewIds.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = ViewIds.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = ViewIds.footerButton;
      Button footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootLayout, so
      // rootLayout and contentFrame hold the same view.
      return new MainScreenBinding((FrameLayout) rootView, cardView, contentFrame, firstImage, secondImage, thirdImage, fourthImage, fifthImage, primaryList, secondaryList, scrollContainer, titleText, subtitleText, captionText, bodyText, actionButton, footerButton, statusText, detailText, dividerView);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry name, which
    // becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
