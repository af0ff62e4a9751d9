/*
 * Binds the profile_unfilled_error layout, a FrameLayout that holds a RecyclerView, a BlurView, a
 * ViewStub, a message TextView and a confirm Button. inflate creates the layout unattached, adds
 * it to the parent by hand on request, and then calls bind. bind looks up the five children in
 * field order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the missing resource. The layout's snake_case ids, such as
 * recycler_view and message_text, map to the camelCase fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import eightbitlab.com.blurview.BlurView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding of the fill-profile notice over the payout method list: a still list blurred behind the notice's text and button, and a stub for the notice's decoration.
 */
public final class ProfileUnfilledErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BlurView shadow;

  @NonNull
  public final ViewStub stub;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button confirmButton;

  /**
   * Private; bind is the only caller, and it passes views that have all been found.
   */
  private ProfileUnfilledErrorBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull BlurView shadow,
      @NonNull ViewStub stub,
      @NonNull TextView messageText,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.stub = stub;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called.
   */
  @NonNull
  public static ProfileUnfilledErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_unfilled_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static ProfileUnfilledErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      BlurView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The ViewStub is found only while it is still in the hierarchy. Inflating a ViewStub
      // replaces it inside its parent, so bind belongs before the stub is inflated, and the stub
      // field keeps referring to the stub object.
      id = R.id.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ProfileUnfilledErrorBinding((FrameLayout) rootView,
          recyclerView,
          shadow,
          stub,
          messageText,
          confirmButton);
    }
    // Converts the id of the failed lookup into its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
