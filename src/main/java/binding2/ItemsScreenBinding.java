/*
 * Binds the items-screen layout to typed fields: a CoordinatorLayout root holding a container
 * frame, an action button, a RecyclerView and a toolbar. inflate builds the view tree and
 * delegates to bind. bind resolves the four children in order and returns a binding only when all
 * of them are found.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.main.MainLayoutIds;
import app.res.main.MainViewIds;

public final class ItemsScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  private ItemsScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatButton actionButton, @NonNull RecyclerView list,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.actionButton = actionButton;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(MainLayoutIds.itemsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, actionButton, list, toolbar; the first one that returns
    // null breaks out with id still set to that view's id. For example, a layout lacking only the
    // toolbar reports MainViewIds.toolbar.
    missingId: {
      id = MainViewIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MainViewIds.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = MainViewIds.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = MainViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast expects the inflated layout's top view to be a CoordinatorLayout; any other
      // type makes this cast throw ClassCastException.
      return new ItemsScreenBinding((CoordinatorLayout) rootView, container, actionButton, list,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
