/*
 * Gives typed access to the views of R.layout.fragment_torbe_nia. inflate builds the tree, and
 * bind resolves ten required children by ID, then the private constructor keeps them in public
 * final fields for screen code. The root and firstContainer must both be LinearLayouts. If a child
 * ID is absent, bind throws a NullPointerException with that ID's resource name, and no binding is
 * returned.
 */
package io.monolith.feature.bonus.torbenia.databinding;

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
 * Binding for fragment_torbe_nia: toolbar, then the scrolling texts, a container for rows and two buttons.
 */
public final class FragmentTorbeNiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * A LinearLayout found by ID and exposed as is; the binding adds no children to it.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Both buttons are AppCompatButton; a view of another class with either ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Parameters follow field order; five share the TextView type, so swapping arguments would
   * compile but bind the wrong views.
   */
  private FragmentTorbeNiaBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull NestedScrollView nsvContent,
      @NonNull TextView firstText,
      @NonNull TextView secondText,
      @NonNull TextView thirdText,@NonNull LinearLayout firstContainer,
      @NonNull TextView fourthText,
      @NonNull TextView fifthText,
      @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstContainer = firstContainer;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTorbeNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until some code adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTorbeNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not allowed to attach; parent only shapes the layout params, and bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_torbe_nia, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentTorbeNiaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the missing ID, which the
    // lines after the block turn into the error.
    missingId: {
      id = R.id.toolbar;
      // Checked first, so if several views are missing, the toolbar is the one reported.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.first_container;
      // Declared as LinearLayout, so a view of another class with this ID throws
      // ClassCastException on assignment.
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      // The last lookup; the constructor runs only when all ten have been found.
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentTorbeNiaBinding((LinearLayout) rootView,
          toolbar,
          nsvContent,
          firstText,
          secondText,
          thirdText,
          firstContainer,
          fourthText,
          fifthText,
          primaryButton,
          secondaryButton);
    }
    // For example, a missing fourth_text leaves id equal to R.id.fourth_text, and the message ends
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
