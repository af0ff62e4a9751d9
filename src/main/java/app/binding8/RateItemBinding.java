/*
 * Binds the item_rate layout's two text views, currency_text and rate_text, under a LinearLayout
 * root. inflate builds the view tree, and bind checks that both views exist before creating the
 * instance through the private constructor.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_rate, one loyalty rate: its currency and rate.
 */
public final class RateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView rateText;

  private RateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyText,
      @NonNull TextView rateText) {
    this.rootView = rootView;
    this.currencyText = currencyText;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches the row. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static RateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // currency_text is checked first. If it is missing, rate_text is not looked up and the
      // message names currency_text even when both are absent.
      id = R.id.currency_text;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      return new RateItemBinding((LinearLayout) rootView,
          currencyText,
          rateText);
    }
    // Reached only after a break; id then names the first of the two views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
