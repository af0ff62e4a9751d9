/*
 * Binds the simple text layout, a LinearLayout root with one required TextView: inflate builds it
 * from LayoutRefs.simpleText and passes it to bind, which finds messageText by id or throws a
 * NullPointerException naming that id.
 */
package app.binding.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.first.LayoutRefs;
import app.resources.first.ViewIds;

public final class SimpleTextBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final TextView messageText;

  private SimpleTextBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; addView attaches it afterwards
    // when asked.
    View root = inflater.inflate(LayoutRefs.simpleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextBinding bind(@NonNull View rootView) {
    int id = ViewIds.messageText;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the lookup succeeds, so a missing messageText is reported
    // before a non-LinearLayout root can throw ClassCastException.
    return new SimpleTextBinding((LinearLayout) rootView, messageText);
  }
}
