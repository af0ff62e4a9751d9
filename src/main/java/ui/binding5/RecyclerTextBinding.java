/*
 * inflate builds the item layout and passes it to bind, which looks up the RecyclerView first and
 * the TextView second, stopping at the first one it cannot find.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.dradalor.FreebetLayoutIds;
import resources.dradalor.FreebetViewIds;

/**
 * Holds the root FrameLayout of the dradalor item layout together with its two required child
 * views, all resolved once at bind time.
 */
public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private RecyclerTextBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the bind step the same in
    // both cases; a null parent with attachToParent true throws.
    View root = inflater.inflate(FreebetLayoutIds.freebetItemLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block jumps past the return to the error path, where id still holds the
    // lookup that failed; if both views are absent, only the RecyclerView id is reported.
    missingId: {
      id = FreebetViewIds.freebetCountId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = FreebetViewIds.freebetEmptyId;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new RecyclerTextBinding((FrameLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
