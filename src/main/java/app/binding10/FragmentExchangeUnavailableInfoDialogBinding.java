/*
 * Turns the exchange-unavailable dialog layout into its two views under a LinearLayout root. bind
 * finds both views inside a labeled block and builds the binding only if both exist; otherwise it
 * leaves the block holding the ID of the missing one. The one-argument inflate builds the layout
 * with no parent, so the root gets no layout params from a container.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for fragment_exchange_unavailable_info_dialog: the close image and the button, both closing the dialog.
 */
public final class FragmentExchangeUnavailableInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardLeftImage;

  @NonNull
  public final AppCompatButton cardButton;

  private FragmentExchangeUnavailableInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardLeftImage,
      @NonNull AppCompatButton cardButton) {
    this.rootView = rootView;
    this.cardLeftImage = cardLeftImage;
    this.cardButton = cardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeUnavailableInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so false is passed and the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeUnavailableInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_unavailable_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentExchangeUnavailableInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id on the missing
    // view. If the button is absent, id is R.id.card_button and the message names it.
    missingId: {
      id = R.id.card_left_image;
      ImageView cardLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (cardLeftImage == null) {
        break missingId;
      }

      id = R.id.card_button;
      AppCompatButton cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast needs a LinearLayout.
      return new FragmentExchangeUnavailableInfoDialogBinding((LinearLayout) rootView,
          cardLeftImage,
          cardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
