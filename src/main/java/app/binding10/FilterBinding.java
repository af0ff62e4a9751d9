/*
 * Holds a typed reference to each view of the filter layout, including three included sub-layouts
 * that are wrapped in their own bindings. A caller either calls inflate, which builds the layout
 * and hands the root to bind, or passes an inflated root straight to bind. bind first resolves the
 * three included roots and binds each through its own bind, then looks up the plain children in a
 * fixed order, stopping at the first that is absent. Only when every lookup succeeds does it call
 * the private constructor, so each public field of a built instance is set.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import brarono.app.core.view.ClearFocusEditText;
import brarono.app.core.view.progressbar.BrandLoadingView;

import app.res.ElementIds;
import app.res.ScreenLayouts;

public final class FilterBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The final cast in bind requires it to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding over the view with id header_binding. Its own fields reach the views inside
   * that included layout.
   */
  @NonNull
  public final TextBarrierBinding headerBinding;

  /**
   * A nested binding over the view with id item_binding, built through IconLabelBinding.bind.
   */
  @NonNull
  public final IconLabelBinding itemBinding;

  /**
   * A nested binding over the view with id footer_binding, built through TwoTextRowBinding.bind.
   */
  @NonNull
  public final TwoTextRowBinding footerBinding;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ClearFocusEditText searchInput;

  /**
   * Filled from the content_group id. A ConstraintLayout Group holds no views of its own.
   */
  @NonNull
  public final Group group;

  /**
   * A Guideline is a positioning helper for ConstraintLayout, but it is still a required lookup
   * here.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final TextView leftLabelText;

  @NonNull
  public final TextView rightLabelText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * The constructor is private, so instances come only from bind, which supplies a found view or
   * nested binding for each parameter.
   */
  private FilterBinding(@NonNull CardView rootView, @NonNull TextBarrierBinding headerBinding,
      @NonNull IconLabelBinding itemBinding, @NonNull TwoTextRowBinding footerBinding,
      @NonNull ConstraintLayout containerLayout, @NonNull ClearFocusEditText searchInput,
      @NonNull Group group, @NonNull Guideline guideline, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull BrandLoadingView loadingView,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView minText, @NonNull TextView maxText,
      @NonNull TextView valueText, @NonNull TextView hintText, @NonNull TextView labelText,
      @NonNull TextView errorText, @NonNull MaterialTextView descriptionText,
      @NonNull TextView leftLabelText, @NonNull TextView rightLabelText,
      @NonNull TextView footerText, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.itemBinding = itemBinding;
    this.footerBinding = footerBinding;
    this.containerLayout = containerLayout;
    this.searchInput = searchInput;
    this.group = group;
    this.guideline = guideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.loadingView = loadingView;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.minText = minText;
    this.maxText = maxText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.errorText = errorText;
    this.descriptionText = descriptionText;
    this.leftLabelText = leftLabelText;
    this.rightLabelText = rightLabelText;
    this.footerText = footerText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  /**
   * Returns the CardView that was passed to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the filter layout and binds it. parent may be null only when attachToParent is false,
   * because the attach step calls parent.addView directly.
   */
  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot set to false, parent supplies layout parameters only. Adding the root to
    // parent is left to the check below.
    View root = inflater.inflate(ScreenLayouts.layout_filter, parent, false);
    // The root is added before bind runs, so it remains in parent even if bind throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the checks to bind, so inflate and bind fail in the same way for a layout that lacks
    // a required view.
    return bind(root);
  }

  /**
   * Builds a binding over an inflated root. It throws NullPointerException naming the first absent
   * id. It throws ClassCastException if the root is not a CardView or a found view is not of the
   * declared type.
   */
  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the lookup that failed, which the code after the
    // block reports. For example, if the three included layouts and container_layout are found but
    // search_input is absent, the message names search_input.
    missingId: {
      // Each included layout is found as a plain View and then handed to its own binding class.
      id = ElementIds.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup here. A view missing inside the included
      // layout therefore makes that nested bind fail first, even if views further down this layout
      // are also absent.
      TextBarrierBinding binding_headerBinding = TextBarrierBinding.bind(headerBinding);

      id = ElementIds.item_binding;
      View itemBinding = ViewBindings.findChildViewById(rootView, id);
      if (itemBinding == null) {
        break missingId;
      }
      // The nested bind runs at this point, so any failure inside the included layout surfaces
      // before the footer and plain-view lookups.
      IconLabelBinding binding_itemBinding = IconLabelBinding.bind(itemBinding);

      id = ElementIds.footer_binding;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      // The last nested binding. After this point only plain child views are checked.
      TwoTextRowBinding binding_footerBinding = TwoTextRowBinding.bind(footerBinding);

      id = ElementIds.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ElementIds.search_input;
      ClearFocusEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The group field is found under content_group, so the layout must carry a Group with that
      // id.
      id = ElementIds.content_group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ElementIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ElementIds.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ElementIds.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ElementIds.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = ElementIds.right_container;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = ElementIds.loading_view;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ElementIds.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The title and subtitle fields use the filter_title_text and filter_subtitle_text ids.
      // Their field names do not match those ids.
      id = ElementIds.filter_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ElementIds.filter_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ElementIds.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = ElementIds.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = ElementIds.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ElementIds.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ElementIds.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ElementIds.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // This lookup is typed as MaterialTextView, unlike the other text fields. A plain TextView
      // under this id would throw ClassCastException rather than the missing-view exception.
      id = ElementIds.filter_description_text;
      MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ElementIds.left_label_text;
      TextView leftLabelText = ViewBindings.findChildViewById(rootView, id);
      if (leftLabelText == null) {
        break missingId;
      }

      id = ElementIds.right_label_text;
      TextView rightLabelText = ViewBindings.findChildViewById(rootView, id);
      if (rightLabelText == null) {
        break missingId;
      }

      id = ElementIds.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ElementIds.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ElementIds.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ElementIds.third_divider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      // Reached only when all three nested bindings and twenty-three plain lookups have succeeded.
      // The root cast happens only here, so a non-CardView root is reported only after every child
      // is found.
      return new FilterBinding((CardView) rootView, binding_headerBinding, binding_itemBinding,
          binding_footerBinding, containerLayout, searchInput, group, guideline, leftIcon,
          rightIcon, leftContainer, rightContainer, loadingView, seekBar, titleText, subtitleText,
          minText, maxText, valueText, hintText, labelText, errorText, descriptionText,
          leftLabelText, rightLabelText, footerText, firstDivider, secondDivider, thirdDivider);
    }
    // Resolves the failed id to its full resource name through the root's Resources for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the absent view at bind time instead of leaving a null field for later
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
