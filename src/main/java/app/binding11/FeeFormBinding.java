/*
 * Binds a fee-entry form layout to typed fields: a custom amount-and-fee view, a linear container,
 * an amount edit text, a ConstraintLayout Flow helper, a text-input layout and four text views.
 * inflate attaches the layout's views to a given parent and then binds against that parent, while
 * bind can also be given any view that already contains the children. bind resolves the nine
 * children one by one and stops at the first missing ID, throwing with its resource name. A built
 * binding therefore holds only non-null views, and getRoot returns whichever view bind received.
 */
package app.binding11;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.monolith.feature.wallet.common.view.custom.AmountFeeView;

import brarono.app.core.view.ClearFocusEditText;

import res.Id;
import res.Layout;

public final class FeeFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AmountFeeView amountFeeView;

  @NonNull
  public final LinearLayout feeContainer;

  @NonNull
  public final ClearFocusEditText amountEditText;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView hintText;

  private FeeFormBinding(@NonNull View rootView, @NonNull AmountFeeView amountFeeView,
      @NonNull LinearLayout feeContainer, @NonNull ClearFocusEditText amountEditText,
      @NonNull Flow flow, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView feeText,
      @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView hintText) {
    this.rootView = rootView;
    this.amountFeeView = amountFeeView;
    this.feeContainer = feeContainer;
    this.amountEditText = amountEditText;
    this.flow = flow;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here by name, because the @NonNull annotation is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since the views are attached to parent, the binding's root is parent itself rather than a
    // newly inflated view.
    inflater.inflate(Layout.feeForm, parent);
    return bind(parent);
  }

  @NonNull
  public static FeeFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = Id.amountFeeView;
      // The cast to the custom AmountFeeView throws ClassCastException if the view under this ID
      // has another type.
      AmountFeeView amountFeeView = (AmountFeeView) ViewBindings.findChildViewById(rootView, id);
      if (amountFeeView == null) {
        break missingId;
      }

      id = Id.feeContainer;
      LinearLayout feeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = Id.amountEditText;
      // This ID must resolve to the ClearFocusEditText subclass, not a plain edit text, or the
      // cast throws.
      ClearFocusEditText amountEditText = (ClearFocusEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = Id.flow;
      // A Flow is a ConstraintLayout helper that is itself a view, so it is found by ID like the
      // other children.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // The view under Id.feeInputLayout is stored in the field inputLayout, so the ID and field
      // names differ.
      id = Id.feeInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = Id.labelText;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = Id.feeText;
      AppCompatTextView feeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = Id.totalText;
      AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // hintText is the last lookup, so it is reported only when all eight earlier children were
      // found.
      id = Id.hintText;
      AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new FeeFormBinding(rootView, amountFeeView, feeContainer, amountEditText, flow,
          inputLayout, labelText, feeText, totalText, hintText);
    }
    // id still holds the failed lookup; for example, with both flow and hintText absent, the
    // message names only flow, because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
