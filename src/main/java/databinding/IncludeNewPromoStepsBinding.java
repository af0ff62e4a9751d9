/*
 * Binds the include_new_promo_steps layout; FragmentNewPromoBinding.bind reaches it through its
 * include_steps view and binds it with this class. bind finds six required children in order,
 * casts the root to LinearLayout and returns the instance. inflate serves when the layout is used
 * on its own. The search covers only this include's subtree.
 */
package databinding;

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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for include_new_promo_steps, the new promo page's three steps block with its button and closing line.
 */
public final class IncludeNewPromoStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvFirstStep;

  @NonNull
  public final TextView tvSecondStep;

  @NonNull
  public final TextView tvThirdStep;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private IncludeNewPromoStepsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStepsTitle,
      @NonNull TextView tvFirstStep,
      @NonNull TextView tvSecondStep,
      @NonNull TextView tvThirdStep,
      @NonNull TextView labelOne,
      @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.tvStepsTitle = tvStepsTitle;
    this.tvFirstStep = tvFirstStep;
    this.tvSecondStep = tvSecondStep;
    this.tvThirdStep = tvThirdStep;
    this.labelOne = labelOne;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and receives no container LayoutParams.
   */
  @NonNull
  public static IncludeNewPromoStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewPromoStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand afterwards so that bind still receives the include's LinearLayout
    // and not parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_new_promo_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static IncludeNewPromoStepsBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break leaves it naming the view that was not found.
    int id;
    // A break from any check skips the return and reaches the throw. When this runs inside
    // FragmentNewPromoBinding.bind, the exception names an id from this layout.
    missingId: {
      id = R.id.tv_steps_title;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_step;
      TextView tvFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStep == null) {
        break missingId;
      }

      id = R.id.tv_second_step;
      TextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tv_third_step;
      TextView tvThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStep == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.btn_action;
      // Searched only within this subtree, so the enclosing page's button with the same id is
      // never matched here.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast requires the include's root to be a LinearLayout.
      return new IncludeNewPromoStepsBinding((LinearLayout) rootView,
          tvStepsTitle,
          tvFirstStep,
          tvSecondStep,
          tvThirdStep,
          labelOne,
          btnAction);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
