/*
 * Binds the insurance layout under a LinearLayout root, exposing the included rules card as a
 * nested CardRecyclerBinding and the other four children as views. bind checks the toolbar, the
 * scroll container and the title view, binds the include, then checks the button. The binding is
 * constructed only when all five steps succeed. inflate inflates detached, attaches on request and
 * delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bonus.include.CardRecyclerBinding;
import brarono.app.R;
import io.monolith.feature.bonus.common.view.BonusTitleView;

/**
 * Binding for fragment_insurance, the coupon insurance page: toolbar, the scrolling title and rules
 * card, and the gather-an-express button under them.
 */
public final class FragmentInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final BonusTitleView bonusTitle;

  /**
   * A nested binding rather than a view; the card's children are reached through its own fields.
   */
  @NonNull
  public final CardRecyclerBinding includeRules;

  @NonNull
  public final Button button;

  private FragmentInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull BonusTitleView bonusTitle,
      @NonNull CardRecyclerBinding includeRules,
      @NonNull Button button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.bonusTitle = bonusTitle;
    this.includeRules = includeRules;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params stay unresolved until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached by hand when requested. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentInsuranceBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw below names the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.bonus_title;
      BonusTitleView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.include_rules;
      View includeRules = ViewBindings.findChildViewById(rootView, id);
      if (includeRules == null) {
        break missingId;
      }
      // Runs before the button lookup. If CardRecyclerBinding.bind throws, the exception
      // propagates and the button is never checked.
      CardRecyclerBinding binding_includeRules = CardRecyclerBinding.bind(includeRules);

      // id is reassigned after the include is bound, so a missing button reports the button id
      // rather than include_rules.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All five steps succeeded by here. The root must be a LinearLayout for this cast.
      return new FragmentInsuranceBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          bonusTitle,
          binding_includeRules,
          button);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
