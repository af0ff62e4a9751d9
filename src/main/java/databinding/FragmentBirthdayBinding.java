/*
 * Binds the birthday bonus layout, whose rules card comes from an included layout and is exposed
 * as its own nested binding rather than as a plain view. bind resolves the toolbar, the scroll
 * container and the title view, then finds the include's root by its include id and hands it to
 * CardRecyclerBinding.bind. The outer binding is built only after all four steps succeed, with the
 * root cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for fragment_birthday, the birthday bonus page: toolbar, then the scrolling title and rules card.
 */
public final class FragmentBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final BonusTitleView titleView;

  /**
   * A nested binding, not a view; the card's children are reached through its own fields.
   */
  @NonNull
  public final CardRecyclerBinding includeRules;

  private FragmentBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull BonusTitleView titleView,
      @NonNull CardRecyclerBinding includeRules) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.titleView = titleView;
    this.includeRules = includeRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the result is detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind always receives the inflated
    // LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentBirthdayBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so a break leaves it naming the missing view.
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

      id = R.id.title_view;
      BonusTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.include_rules;
      // Typed only as View because the include root is passed on whole to CardRecyclerBinding.bind
      // rather than used directly.
      View includeRules = ViewBindings.findChildViewById(rootView, id);
      if (includeRules == null) {
        break missingId;
      }
      // Called only after the include root was found, so a missing include is reported here under
      // the include_rules id. Anything CardRecyclerBinding.bind throws passes straight out,
      // because nothing here catches it.
      CardRecyclerBinding binding_includeRules = CardRecyclerBinding.bind(includeRules);

      return new FragmentBirthdayBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          titleView,
          binding_includeRules);
    }
    // Builds the message from the resource name of whichever id was being looked up when the block
    // broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
