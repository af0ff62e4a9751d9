/*
 * Wraps one inflated fragment_dorde_rio layout and holds nineteen view references: the toolbar,
 * the scroll container, sixteen text views and the confirm button. inflate inflates the layout
 * without attaching it, attaches it to the parent only on request, and then passes the root to
 * bind. bind resolves the views one by one in declaration order. At the first absent id it leaves
 * the labeled block and throws an exception naming that id. The constructor therefore runs only
 * with all nineteen views found, and the root must be a LinearLayout.
 */
package io.monolith.feature.bonus.cashout_warranty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for fragment_dorde_rio, the cash-out guarantee page: toolbar, the scrolling texts and the confirm button.
 */
public final class FragmentDordeRioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView txtAboutProject;

  @NonNull
  public final TextView txtBenefitsTitle;

  @NonNull
  public final TextView txtBenefitsDescription;

  @NonNull
  public final TextView txtPrinciplesTitle;

  /**
   * The principles section comes as three numbered heading and description pairs, followed by six
   * numbered points. Each is held as a separate field rather than a list, so adding a pair or a
   * point means a new field, constructor parameter and lookup.
   */
  @NonNull
  public final TextView txtPrinciplesHeading1;

  @NonNull
  public final TextView txtPrinciplesDescription1;

  @NonNull
  public final TextView txtPrinciplesHeading2;

  @NonNull
  public final TextView txtPrinciplesDescription2;

  @NonNull
  public final TextView txtPrinciplesHeading3;

  @NonNull
  public final TextView txtPrinciplesDescription3;

  @NonNull
  public final TextView txtPrinciplesPoint1;

  @NonNull
  public final TextView txtPrinciplesPoint2;

  @NonNull
  public final TextView txtPrinciplesPoint3;

  @NonNull
  public final TextView txtPrinciplesPoint4;

  @NonNull
  public final TextView txtPrinciplesPoint5;

  @NonNull
  public final TextView txtPrinciplesPoint6;

  /**
   * Looked up last, so a missing button is reported only when all eighteen text and container
   * views exist.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  private FragmentDordeRioBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull TextView txtAboutProject,
      @NonNull TextView txtBenefitsTitle,
      @NonNull TextView txtBenefitsDescription,
      @NonNull TextView txtPrinciplesTitle,
      @NonNull TextView txtPrinciplesHeading1,
      @NonNull TextView txtPrinciplesDescription1,
      @NonNull TextView txtPrinciplesHeading2,
      @NonNull TextView txtPrinciplesDescription2,
      @NonNull TextView txtPrinciplesHeading3,
      @NonNull TextView txtPrinciplesDescription3,
      @NonNull TextView txtPrinciplesPoint1,
      @NonNull TextView txtPrinciplesPoint2,
      @NonNull TextView txtPrinciplesPoint3,
      @NonNull TextView txtPrinciplesPoint4,
      @NonNull TextView txtPrinciplesPoint5,
      @NonNull TextView txtPrinciplesPoint6,
      @NonNull AppCompatButton btnConfirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.txtAboutProject = txtAboutProject;
    this.txtBenefitsTitle = txtBenefitsTitle;
    this.txtBenefitsDescription = txtBenefitsDescription;
    this.txtPrinciplesTitle = txtPrinciplesTitle;
    this.txtPrinciplesHeading1 = txtPrinciplesHeading1;
    this.txtPrinciplesDescription1 = txtPrinciplesDescription1;
    this.txtPrinciplesHeading2 = txtPrinciplesHeading2;
    this.txtPrinciplesDescription2 = txtPrinciplesDescription2;
    this.txtPrinciplesHeading3 = txtPrinciplesHeading3;
    this.txtPrinciplesDescription3 = txtPrinciplesDescription3;
    this.txtPrinciplesPoint1 = txtPrinciplesPoint1;
    this.txtPrinciplesPoint2 = txtPrinciplesPoint2;
    this.txtPrinciplesPoint3 = txtPrinciplesPoint3;
    this.txtPrinciplesPoint4 = txtPrinciplesPoint4;
    this.txtPrinciplesPoint5 = txtPrinciplesPoint5;
    this.txtPrinciplesPoint6 = txtPrinciplesPoint6;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDordeRioBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so it carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDordeRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is kept out of this call so the returned View is the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_dorde_rio, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentDordeRioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name whichever lookup failed.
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

      id = R.id.txt_about_project;
      TextView txtAboutProject = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutProject == null) {
        break missingId;
      }

      id = R.id.txt_benefits_title;
      TextView txtBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.txt_benefits_description;
      TextView txtBenefitsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitsDescription == null) {
        break missingId;
      }

      id = R.id.txt_principles_title;
      TextView txtPrinciplesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesTitle == null) {
        break missingId;
      }

      // Headings and descriptions are checked alternately: heading1, description1, heading2 and so
      // on. With both txt_principles_description1 and txt_principles_heading3 absent, description1
      // is the one reported.
      id = R.id.txt_principles_heading1;
      TextView txtPrinciplesHeading1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesHeading1 == null) {
        break missingId;
      }

      id = R.id.txt_principles_description1;
      TextView txtPrinciplesDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesDescription1 == null) {
        break missingId;
      }

      id = R.id.txt_principles_heading2;
      TextView txtPrinciplesHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesHeading2 == null) {
        break missingId;
      }

      id = R.id.txt_principles_description2;
      TextView txtPrinciplesDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesDescription2 == null) {
        break missingId;
      }

      id = R.id.txt_principles_heading3;
      TextView txtPrinciplesHeading3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesHeading3 == null) {
        break missingId;
      }

      id = R.id.txt_principles_description3;
      TextView txtPrinciplesDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesDescription3 == null) {
        break missingId;
      }

      // The six points follow all three pairs, so a missing point is named only after every
      // heading and description has been found.
      id = R.id.txt_principles_point1;
      TextView txtPrinciplesPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesPoint1 == null) {
        break missingId;
      }

      id = R.id.txt_principles_point2;
      TextView txtPrinciplesPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesPoint2 == null) {
        break missingId;
      }

      id = R.id.txt_principles_point3;
      TextView txtPrinciplesPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesPoint3 == null) {
        break missingId;
      }

      id = R.id.txt_principles_point4;
      TextView txtPrinciplesPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesPoint4 == null) {
        break missingId;
      }

      id = R.id.txt_principles_point5;
      TextView txtPrinciplesPoint5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesPoint5 == null) {
        break missingId;
      }

      id = R.id.txt_principles_point6;
      TextView txtPrinciplesPoint6 = ViewBindings.findChildViewById(rootView, id);
      if (txtPrinciplesPoint6 == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentDordeRioBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          txtAboutProject,
          txtBenefitsTitle,
          txtBenefitsDescription,
          txtPrinciplesTitle,
          txtPrinciplesHeading1,
          txtPrinciplesDescription1,
          txtPrinciplesHeading2,
          txtPrinciplesDescription2,
          txtPrinciplesHeading3,
          txtPrinciplesDescription3,
          txtPrinciplesPoint1,
          txtPrinciplesPoint2,
          txtPrinciplesPoint3,
          txtPrinciplesPoint4,
          txtPrinciplesPoint5,
          txtPrinciplesPoint6,
          btnConfirm);
    }
    // Example: with txt_principles_point5 absent and everything before it present, id is
    // R.id.txt_principles_point5 here, and the message ends in id/txt_principles_point5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
