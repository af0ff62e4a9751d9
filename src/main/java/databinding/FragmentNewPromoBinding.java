/*
 * Binds the views of the fragment_new_promo layout, including two nested bindings for included
 * sub-layouts. inflate builds the tree and passes its root to bind. bind looks up the plain views,
 * then finds each include's root and hands it to that include binding's own bind, so one call
 * resolves the whole hierarchy. The root is cast to LinearLayout, and the binding holds only the
 * references found at that moment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.bonus.include.CardRecyclerBinding;
import brarono.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_new_promo, the new promo page: toolbar, then the scrolling header, steps and rules.
 */
public final class FragmentNewPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Built by IncludeNewPromoStepsBinding.bind on the include's root, so the steps block's views
   * are reached through this nested binding.
   */
  @NonNull
  public final IncludeNewPromoStepsBinding includeSteps;

  /**
   * Built by CardRecyclerBinding.bind on the rules include's root rather than kept as a raw view.
   */
  @NonNull
  public final CardRecyclerBinding includeRules;

  private FragmentNewPromoBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull ImageView ivTop,
      @NonNull TextView tvCaption,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle,
      @NonNull MaterialButton btnAction,
      @NonNull IncludeNewPromoStepsBinding includeSteps,
      @NonNull CardRecyclerBinding includeRules) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.ivTop = ivTop;
    this.tvCaption = tvCaption;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.btnAction = btnAction;
    this.includeSteps = includeSteps;
    this.includeRules = includeRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; adding the root is left to the caller.
   */
  @NonNull
  public static FragmentNewPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens after inflation so the root
    // handed to bind is this layout's LinearLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_new_promo, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentNewPromoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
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

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // R.id.btn_action is also the id of the steps block's button. This search walks the tree
      // below the root and keeps the first match, so the order of children in the layout decides
      // which button is bound.
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its id is needed here; its children
      // are checked inside the nested bind.
      id = R.id.include_steps;
      View includeSteps = ViewBindings.findChildViewById(rootView, id);
      if (includeSteps == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception, which names an id inside the
      // include rather than include_steps.
      IncludeNewPromoStepsBinding binding_includeSteps = IncludeNewPromoStepsBinding.bind(includeSteps);

      id = R.id.include_rules;
      View includeRules = ViewBindings.findChildViewById(rootView, id);
      if (includeRules == null) {
        break missingId;
      }
      // CardRecyclerBinding.bind applies its own checks to the children of the rules include.
      CardRecyclerBinding binding_includeRules = CardRecyclerBinding.bind(includeRules);

      // Reached only when every lookup and both nested binds have succeeded; the cast requires a
      // LinearLayout root.
      return new FragmentNewPromoBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          ivTop,
          tvCaption,
          tvSubTitle,
          tvTitle,
          btnAction,
          binding_includeSteps,
          binding_includeRules);
    }
    // getResourceName converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
