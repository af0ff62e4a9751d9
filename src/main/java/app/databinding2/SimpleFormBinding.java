/*
 * Binds the views of the LayoutRes.simpleForm layout, rooted at a CoordinatorLayout, into final
 * typed fields. inflate builds and optionally attaches the tree, then hands its root to bind,
 * which looks up fourteen children by id in a fixed order and calls the private constructor only
 * if none is null. A failed lookup throws a NullPointerException naming the first missing id, so a
 * returned binding always has every field set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.monolith.feature.toolbar.Toolbar;

import app.res.refs.IdRes;
import app.res.refs.LayoutRes;

public final class SimpleFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound to the view with id IdRes.sixthImage, so field name and id name differ; renaming either
   * side means checking the lookup in bind.
   */
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to IdRes.seventhText, and fifthText below to IdRes.nineteenthText; the field names
   * follow this class's own numbering, not the id names.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Called only from bind, with arguments in parameter order; the five TextView parameters sit
   * together, so swapping two of them compiles and silently mixes up the texts.
   */
  private SimpleFormBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull Button actionButton,
      @NonNull CheckBox checkBox, @NonNull View divider, @NonNull ImageView imageView,
      @NonNull AppCompatImageView firstImage, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.divider = divider;
    this.imageView = imageView;
    this.firstImage = firstImage;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SimpleFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent; parent still
    // shapes the layout params, and must be non-null when attachToParent is true because addView
    // is then called on it.
    View root = inflater.inflate(LayoutRes.simpleForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleFormBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and reaches the error path with id still set to the failed
    // lookup, so only the first missing view in this order is reported.
    missingId: {
      id = IdRes.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Some ids carry a simpleForm prefix and others, such as appBarLayout, divider and toolbar,
      // do not; each lookup uses exactly the constant shown.
      id = IdRes.simpleFormActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.simpleFormCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The id here is sixthImage although the local is firstImage; what counts is that the layout
      // has an AppCompatImageView under that id.
      id = IdRes.sixthImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = IdRes.simpleFormLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = IdRes.simpleFormNestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IdRes.seventhText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = IdRes.simpleFormSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = IdRes.simpleFormThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = IdRes.simpleFormFourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all fourteen views were found.
      id = IdRes.nineteenthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after every lookup passes, throwing
      // ClassCastException if the root is of another class.
      return new SimpleFormBinding((CoordinatorLayout) rootView, appBarLayout, actionButton,
          checkBox, divider, imageView, firstImage, linearLayout, nestedScrollView, toolbar,
          firstText, secondText, thirdText, fourthText, fifthText);
    }
    // getResourceName gives the readable package:type/entry name of the failed id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
