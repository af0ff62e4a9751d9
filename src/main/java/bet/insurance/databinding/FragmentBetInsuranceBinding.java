/*
 * Inflates or wraps the bet insurance layout and hands each required child to a public final
 * field. The static inflate overloads funnel into bind. bind resolves every id under a labeled
 * block and creates the binding only when all of them exist. It also binds the included rules card
 * through its own binding class. The private constructor means bind is the only way to get an
 * instance, so no field is ever left null.
 */
package bet.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bonus.include.CardRecyclerBinding;
import brarono.app.R;

/**
 * Binding for fragment_bet_insurance, the bet insurance landing page: toolbar, then the scrolling
 * steps, the worked example with its progress bar, the info items, the button and the rules card.
 */
public final class FragmentBetInsuranceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAmountTitle;

  @NonNull
  public final TextView tvCouponCoefficient;

  @NonNull
  public final TextView tvCouponCoefficientTitle;

  @NonNull
  public final TextView tvSellaRio;

  @NonNull
  public final TextView tvSellaRioTitle;

  @NonNull
  public final TextView tvProgressStart;

  @NonNull
  public final TextView tvProgressMiddle;

  @NonNull
  public final TextView tvProgressEnd;

  @NonNull
  public final ProgressBar pbUpperPart;

  @NonNull
  public final TextView tvInsuranceSum;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoTitle2;

  @NonNull
  public final TextView tvInfoTitle3;

  @NonNull
  public final TextView tvInfoTitle4;

  @NonNull
  public final TextView tvSuccessInfo;

  @NonNull
  public final Button btnGetInsurance;

  /**
   * A nested binding rather than a view: its root is the view found under the include_rules id.
   */
  @NonNull
  public final CardRecyclerBinding includeRules;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument has already been
   * checked for null.
   */
  private FragmentBetInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvTitle,
      @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2,
      @NonNull TextView tvDescription3,
      @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponAmountTitle,
      @NonNull TextView tvCouponCoefficient,
      @NonNull TextView tvCouponCoefficientTitle,
      @NonNull TextView tvSellaRio,
      @NonNull TextView tvSellaRioTitle,
      @NonNull TextView tvProgressStart,
      @NonNull TextView tvProgressMiddle,
      @NonNull TextView tvProgressEnd,
      @NonNull ProgressBar pbUpperPart,
      @NonNull TextView tvInsuranceSum,
      @NonNull TextView tvInfoTitle,
      @NonNull TextView tvInfoTitle2,
      @NonNull TextView tvInfoTitle3,
      @NonNull TextView tvInfoTitle4,
      @NonNull TextView tvSuccessInfo,
      @NonNull Button btnGetInsurance,
      @NonNull CardRecyclerBinding includeRules) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.tvTitle = tvTitle;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountTitle = tvCouponAmountTitle;
    this.tvCouponCoefficient = tvCouponCoefficient;
    this.tvCouponCoefficientTitle = tvCouponCoefficientTitle;
    this.tvSellaRio = tvSellaRio;
    this.tvSellaRioTitle = tvSellaRioTitle;
    this.tvProgressStart = tvProgressStart;
    this.tvProgressMiddle = tvProgressMiddle;
    this.tvProgressEnd = tvProgressEnd;
    this.pbUpperPart = pbUpperPart;
    this.tvInsuranceSum = tvInsuranceSum;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoTitle2 = tvInfoTitle2;
    this.tvInfoTitle3 = tvInfoTitle3;
    this.tvInfoTitle4 = tvInfoTitle4;
    this.tvSuccessInfo = tvSuccessInfo;
    this.btnGetInsurance = btnGetInsurance;
    this.includeRules = includeRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentBetInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's own layout_ attributes are not turned into
    // layout params, as LayoutInflater does without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBetInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params. A
    // requested attach is done afterwards with addView, which makes bind see the same root whether
    // or not it was attached.
    View root = inflater.inflate(R.layout.fragment_bet_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentBetInsuranceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; on a failed lookup it still holds that id when control leaves
    // the block, which is how the exception names the right view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The only normal way
    // out is the return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      // Each id is stored before its lookup; storing it after would leave the previous view's id
      // in place and name the wrong view on failure.
      id = R.id.toolbar;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view with this id but another class throws
      // ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // The title and the three description texts are required TextViews; a missing one stops
      // binding at that point.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description_2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_description_3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tv_summary_title;
      TextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      // Each coupon value TextView and its title TextView is a separate required lookup, so both
      // must exist in the layout.
      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount_title;
      TextView tvCouponAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_coefficient;
      TextView tvCouponCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCoefficient == null) {
        break missingId;
      }

      id = R.id.tv_coupon_coefficient_title;
      TextView tvCouponCoefficientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCoefficientTitle == null) {
        break missingId;
      }

      id = R.id.tv_sella_rio;
      TextView tvSellaRio = ViewBindings.findChildViewById(rootView, id);
      if (tvSellaRio == null) {
        break missingId;
      }

      id = R.id.tv_sella_rio_title;
      TextView tvSellaRioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellaRioTitle == null) {
        break missingId;
      }

      // The three progress labels come before the ProgressBar; a layout lacking any of them fails
      // with the first one absent.
      id = R.id.tv_progress_start;
      TextView tvProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStart == null) {
        break missingId;
      }

      id = R.id.tv_progress_middle;
      TextView tvProgressMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMiddle == null) {
        break missingId;
      }

      id = R.id.tv_progress_end;
      TextView tvProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEnd == null) {
        break missingId;
      }

      id = R.id.pb_upper_part;
      ProgressBar pbUpperPart = ViewBindings.findChildViewById(rootView, id);
      if (pbUpperPart == null) {
        break missingId;
      }

      id = R.id.tv_insurance_sum;
      TextView tvInsuranceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSum == null) {
        break missingId;
      }

      // The four info titles are looked up as plain TextViews, in the numbered order of their
      // fields.
      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_title_2;
      TextView tvInfoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_info_title_3;
      TextView tvInfoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_info_title_4;
      TextView tvInfoTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_success_info;
      TextView tvSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessInfo == null) {
        break missingId;
      }

      id = R.id.btn_get_insurance;
      // Assigned as a Button, so the view with this id must be a Button or a subclass of it.
      Button btnGetInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInsurance == null) {
        break missingId;
      }

      id = R.id.include_rules;
      // The include is found as a plain View because its root is handed to another binding rather
      // than stored directly.
      View includeRules = ViewBindings.findChildViewById(rootView, id);
      if (includeRules == null) {
        break missingId;
      }
      // CardRecyclerBinding.bind wraps the included layout's root and runs its own lookups inside
      // that subtree before this binding is built.
      CardRecyclerBinding binding_includeRules = CardRecyclerBinding.bind(includeRules);

      // The cast requires the root to be a LinearLayout, matching the declared rootView type.
      return new FragmentBetInsuranceBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          tvTitle,
          tvDescription1,
          tvDescription2,
          tvDescription3,
          tvSummaryTitle,
          tvCouponTitle,
          tvCouponAmount,
          tvCouponAmountTitle,
          tvCouponCoefficient,
          tvCouponCoefficientTitle,
          tvSellaRio,
          tvSellaRioTitle,
          tvProgressStart,
          tvProgressMiddle,
          tvProgressEnd,
          pbUpperPart,
          tvInsuranceSum,
          tvInfoTitle,
          tvInfoTitle2,
          tvInfoTitle3,
          tvInfoTitle4,
          tvSuccessInfo,
          btnGetInsurance,
          binding_includeRules);
    }
    // The resource name of the id that failed becomes the message, for example the name of
    // tv_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
