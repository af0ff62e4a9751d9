/*
 * Binds a LinearLayoutCompat root with one text view found under WidgetIds.pageId. inflate builds
 * the layout from LayoutIds.cardLayout and passes the root to bind. bind casts the root, looks up
 * the text view and builds the binding.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources3.LayoutIds;
import app.res.resources3.WidgetIds;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since both are set from the same root reference in bind.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final TextView textView;

  private LinearTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.cardLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException before the text
    // view is looked up.
    LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

    int id = WidgetIds.pageId;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labeled block; the throw sits inline and names the resource
    // for WidgetIds.pageId.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LinearTextBinding((LinearLayoutCompat) rootView, linearLayout, textView);
  }
}
