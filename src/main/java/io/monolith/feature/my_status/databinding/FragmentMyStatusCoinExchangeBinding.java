/*
 * Holds typed references to every view of the coin exchange layout, so callers need no id lookups
 * of their own. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * id under the root, binds the two included layouts through their own bind methods and only then
 * calls the private constructor. An instance therefore exists only when every view was found; a
 * single missing id ends binding with an exception rather than a null field.
 */
package io.monolith.feature.my_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import io.monolith.feature.my_status.databinding.IncludeNoCoinsHeaderBinding;
import io.monolith.feature.my_status.databinding.IncludeWidgetErrorBinding;

/**
 * Binding for fragment_my_status_coin_exchange, the coin exchange widget: the exchange form (tabs, rate, amount field and slider), the rate info panel that takes its place, the no-coins header and the load error row.
 */
public final class FragmentMyStatusCoinExchangeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to FrameLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView minText;

  @NonNull
  public final View thirdDivider;

  /**
   * Looked up by R.id.title_text under the whole root, which also contains the header include's
   * own title_text, so this may be the same view as headerBinding.titleText, depending on which
   * match the search reaches first.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final TextView leftLabelText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EditText etCoinsAmount;

  @NonNull
  public final SeekBar sbCoins;

  @NonNull
  public final TextView rightLabelText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * error_text also exists inside the error row include, so this can be the same view as
   * itemBinding.errorText, depending on layout order.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  /**
   * A separate binding over the included header; its views are reached as headerBinding.titleText
   * and so on rather than as fields here.
   */
  @NonNull
  public final IncludeNoCoinsHeaderBinding headerBinding;

  @NonNull
  public final IncludeWidgetErrorBinding itemBinding;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentMyStatusCoinExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout group,
      @NonNull TextView footerText,
      @NonNull View firstDivider,
      @NonNull TextView minText,
      @NonNull View thirdDivider,
      @NonNull TextView titleText,
      @NonNull LinearLayout leftContainer,
      @NonNull ImageView ivExchange,
      @NonNull TextView leftLabelText,
      @NonNull ImageView rightIcon,
      @NonNull EditText etCoinsAmount,
      @NonNull SeekBar sbCoins,
      @NonNull TextView rightLabelText,
      @NonNull TextView maxText,
      @NonNull TextView hintText,
      @NonNull LinearLayout rightContainer,
      @NonNull TextView errorText,
      @NonNull TextView labelText,
      @NonNull IncludeNoCoinsHeaderBinding headerBinding,
      @NonNull IncludeWidgetErrorBinding itemBinding) {
    this.rootView = rootView;
    this.group = group;
    this.footerText = footerText;
    this.firstDivider = firstDivider;
    this.minText = minText;
    this.thirdDivider = thirdDivider;
    this.titleText = titleText;
    this.leftContainer = leftContainer;
    this.ivExchange = ivExchange;
    this.leftLabelText = leftLabelText;
    this.rightIcon = rightIcon;
    this.etCoinsAmount = etCoinsAmount;
    this.sbCoins = sbCoins;
    this.rightLabelText = rightLabelText;
    this.maxText = maxText;
    this.hintText = hintText;
    this.rightContainer = rightContainer;
    this.errorText = errorText;
    this.labelText = labelText;
    this.headerBinding = headerBinding;
    this.itemBinding = itemBinding;
  }

  /**
   * Returns the exact view passed to bind, typed as FrameLayout instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have
   * nothing to resolve against and the root stays detached.
   */
  @NonNull
  public static FragmentMyStatusCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatusCoinExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so parent only supplies layout params; attaching by hand below keeps
    // root as the inflated view, whereas inflating with true would return parent.
    View root = inflater.inflate(R.layout.fragment_my_status_coin_exchange, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentMyStatusCoinExchangeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out it still holds the id of the view that
    // was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; only a full pass
    // reaches the return inside.
    missingId: {
      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.left_label_text;
      TextView leftLabelText = ViewBindings.findChildViewById(rootView, id);
      if (leftLabelText == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.et_coins_amount;
      EditText etCoinsAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCoinsAmount == null) {
        break missingId;
      }

      id = R.id.sb_coins;
      SeekBar sbCoins = ViewBindings.findChildViewById(rootView, id);
      if (sbCoins == null) {
        break missingId;
      }

      id = R.id.right_label_text;
      TextView rightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelText == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The include is found as a plain View and handed to IncludeNoCoinsHeaderBinding.bind, which
      // checks its own children; a child missing there throws from that call and names the child's
      // id, not header_binding.
      id = R.id.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      IncludeNoCoinsHeaderBinding binding_headerBinding = IncludeNoCoinsHeaderBinding.bind(headerBinding);

      id = R.id.item_binding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // Same pattern for the error row: a missing iv_error_icon throws from
      // IncludeWidgetErrorBinding.bind.
      IncludeWidgetErrorBinding binding_itemBinding = IncludeWidgetErrorBinding.bind(itemBinding);

      // The cast runs only after all lookups passed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentMyStatusCoinExchangeBinding((FrameLayout) rootView,
          group,
          footerText,
          firstDivider,
          minText,
          thirdDivider,
          titleText,
          leftContainer,
          ivExchange,
          leftLabelText,
          rightIcon,
          etCoinsAmount,
          sbCoins,
          rightLabelText,
          maxText,
          hintText,
          rightContainer,
          errorText,
          labelText,
          binding_headerBinding,
          binding_itemBinding);
    }
    // Turns the id into its full resource name; a missing sb_coins, for example, gives "Missing
    // required view with ID: <package>:id/sb_coins".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
