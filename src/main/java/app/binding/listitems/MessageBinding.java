/*
 * Wraps the single text view of the layout ListItemLayouts.message, whose root is a LinearLayout.
 * inflate creates the tree and passes it to bind, which finds the text by id or throws naming that
 * id.
 */
package app.binding.listitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import listitemres.ListItemIds;
import listitemres.ListItemLayouts;

public final class MessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from ListItemIds.subtitleText.
   */
  @NonNull
  public final TextView messageText;

  private MessageBinding(@NonNull LinearLayout root, @NonNull TextView messageText) {
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates unattached so the inflater returns this layout's root, then attaches only on request;
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ListItemLayouts.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = ListItemIds.subtitleText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast without a check.
      return new MessageBinding((LinearLayout) rootView, messageText);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
