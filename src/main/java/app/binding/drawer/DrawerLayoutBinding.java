/*
 * Binds a layout rooted in a DrawerLayout. inflate and inflateAttached build the tree from
 * OtherLayoutIds.layoutId, and bind resolves the fragment container and the frame layout by id and
 * returns them with the root. The root object fills both getRoot() and the drawerLayout field.
 */
package app.binding.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.other.OtherLayoutIds;
import app.res.other.OtherViewIds;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private DrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The returned root
    // is detached, and the caller must add it to a container.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(OtherLayoutIds.layoutId, parent, false);
    // Calling this with attachToParent true and a null parent fails here, because addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = OtherViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      // The cast runs after the fragmentContainer check, so a root that is not a DrawerLayout
      // throws ClassCastException only once that view has been found.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = OtherViewIds.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new DrawerLayoutBinding(drawerLayout, fragmentContainer, drawerLayout, frameLayout);
    }
    // id still holds whichever of the two lookups failed, and that id's resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
