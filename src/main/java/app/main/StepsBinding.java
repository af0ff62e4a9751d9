/*
 * Wraps the inflated tourney_steps layout so its thirteen views are reached as typed final fields
 * under a ConstraintLayout root. Inflate inflates without attaching, adds the root to the parent
 * on request and passes it to bind. Bind looks the ids up one after another and builds an instance
 * only when every lookup has found a view, so no field is ever null. The first missing id is
 * turned into its resource name and thrown.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for tourney_steps: the three steps of taking part in a sport tourney, the user's place (in its group), the closing texts, the link down to the rules and the full terms button.
 */
public final class StepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView firstStepTitle;

  @NonNull
  public final TextView firstStepText;

  @NonNull
  public final TextView secondStepTitle;

  @NonNull
  public final TextView secondStepText;

  @NonNull
  public final TextView thirdStepTitle;

  @NonNull
  public final TextView thirdStepText;

  /**
   * A ConstraintLayout Group is a helper that draws nothing of its own. Setting its visibility
   * changes that of every view it references, so it is the handle for showing or hiding those
   * views together.
   */
  @NonNull
  public final Group placeGroup;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView enjoyText;

  @NonNull
  public final TextView fullTermsText;

  @NonNull
  public final TextView scrollToRules;

  /**
   * Declared as Button, so the view at this id may be a Button or any subclass of it; a view of
   * another type fails the cast in bind.
   */
  @NonNull
  public final Button button;

  /**
   * Private, so bind is the only caller, and the thirteen arguments follow the order of its
   * lookups.
   */
  private StepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title,
      @NonNull TextView firstStepTitle,
      @NonNull TextView firstStepText,
      @NonNull TextView secondStepTitle,
      @NonNull TextView secondStepText,
      @NonNull TextView thirdStepTitle,
      @NonNull TextView thirdStepText,
      @NonNull Group placeGroup,
      @NonNull TextView placeText,
      @NonNull TextView enjoyText,
      @NonNull TextView fullTermsText,
      @NonNull TextView scrollToRules,
      @NonNull Button button) {
    this.rootView = rootView;
    this.title = title;
    this.firstStepTitle = firstStepTitle;
    this.firstStepText = firstStepText;
    this.secondStepTitle = secondStepTitle;
    this.secondStepText = secondStepText;
    this.thirdStepTitle = thirdStepTitle;
    this.thirdStepText = thirdStepText;
    this.placeGroup = placeGroup;
    this.placeText = placeText;
    this.enjoyText = enjoyText;
    this.fullTermsText = fullTermsText;
    this.scrollToRules = scrollToRules;
    this.button = button;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can work with the root as
   * a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the view returned is the layout root and not the parent. Bind
    // relies on that to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.tourney_steps, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static StepsBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so a break leaves it on the failing one. For example,
    // if the first two views are present and tourney_steps_first_step_text is missing, the
    // exception names that id.
    int id;
    missingId: {
      id = R.id.tourney_steps_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tourney_steps_first_step_title;
      TextView firstStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTitle == null) {
        break missingId;
      }

      id = R.id.tourney_steps_first_step_text;
      TextView firstStepText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      id = R.id.tourney_steps_second_step_title;
      TextView secondStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondStepTitle == null) {
        break missingId;
      }

      id = R.id.tourney_steps_second_step_text;
      TextView secondStepText = ViewBindings.findChildViewById(rootView, id);
      if (secondStepText == null) {
        break missingId;
      }

      id = R.id.tourney_steps_third_step_title;
      TextView thirdStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepTitle == null) {
        break missingId;
      }

      id = R.id.tourney_steps_third_step_text;
      TextView thirdStepText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepText == null) {
        break missingId;
      }

      id = R.id.tourney_steps_place_group;
      // The Group is found like any other view: it sits in the hierarchy under the root with its
      // own id.
      Group placeGroup = ViewBindings.findChildViewById(rootView, id);
      if (placeGroup == null) {
        break missingId;
      }

      id = R.id.tourney_steps_place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.tourney_steps_enjoy_text;
      TextView enjoyText = ViewBindings.findChildViewById(rootView, id);
      if (enjoyText == null) {
        break missingId;
      }

      id = R.id.tourney_steps_full_terms_text;
      TextView fullTermsText = ViewBindings.findChildViewById(rootView, id);
      if (fullTermsText == null) {
        break missingId;
      }

      id = R.id.tourney_steps_scroll_to_rules;
      TextView scrollToRules = ViewBindings.findChildViewById(rootView, id);
      if (scrollToRules == null) {
        break missingId;
      }

      id = R.id.tourney_steps_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new StepsBinding((ConstraintLayout) rootView,
          title,
          firstStepTitle,
          firstStepText,
          secondStepTitle,
          secondStepText,
          thirdStepTitle,
          thirdStepText,
          placeGroup,
          placeText,
          enjoyText,
          fullTermsText,
          scrollToRules,
          button);
    }
    // The resource name has the package:type/entry form, so the message shows the XML id of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
