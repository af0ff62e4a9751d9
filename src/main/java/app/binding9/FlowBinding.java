/*
 * Binds a Flow helper that lives directly inside a caller-supplied parent rather than under a root
 * of its own. inflate adds the layout to parent and then binds against parent itself, so getRoot
 * returns that parent.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.resources3.LayoutIds;
import app.res.resources3.WidgetIds;

public final class FlowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flow;

  private FlowBinding(@NonNull View rootView, @NonNull Flow flow) {
    this.rootView = rootView;
    this.flow = flow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated content to parent and returns parent. That is
    // why bind receives parent rather than the result of this call.
    inflater.inflate(LayoutIds.screenLayout, parent);
    return bind(parent);
  }

  @NonNull
  public static FlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Flow flow;
      id = WidgetIds.chipId;
      flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so a root of any type is accepted.
      return new FlowBinding(rootView, flow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
