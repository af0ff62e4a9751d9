/*
 * Wraps the Layouts.spinnerForm tree: a CoordinatorLayout root with a divider, two text inputs, a
 * loading view, a spinner and a toolbar. bind casts the root first, then resolves six children by
 * id. On success all fields are set; on the first missing id it throws with that id's resource
 * name. inflate creates the tree and defers to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.feature.toolbar.Toolbar;

import brarono.app.core.view.progressbar.BrandLoadingView;

import resources.Ids;
import resources.Layouts;

public final class SpinnerFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, since both come from the one cast in bind.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Declared as View, so the divider lookup accepts any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final BrandLoadingView loadingView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final Toolbar toolbar;

  private SpinnerFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull View divider,
      @NonNull AppCompatEditText firstInput, @NonNull AppCompatEditText secondInput,
      @NonNull BrandLoadingView loadingView, @NonNull AppCompatSpinner spinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.loadingView = loadingView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached until the explicit addView,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(Layouts.spinnerForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present. No break can happen before id is first assigned, which
      // is what lets the code after the block read it.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = Ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = Ids.firstInput;
      AppCompatEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = Ids.secondInput;
      AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = Ids.loadingView;
      BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = Ids.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SpinnerFormBinding((CoordinatorLayout) rootView, container, divider, firstInput,
          secondInput, loadingView, spinner, toolbar);
    }
    // If, for example, the spinner is absent, id still holds Ids.spinner, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
