/*
 * Binds the item_rates_list layout, a FrameLayout root with one descendant RecyclerView whose id
 * is rates_recycler. inflate builds the view tree, and bind returns an instance only if that
 * RecyclerView is found.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for item_rates_list: the horizontal list of loyalty rates.
 */
public final class RatesListBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other bindings in this package; bind
   * casts to FrameLayout, and a different root class throws a ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ratesRecycler;

  private RatesListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ratesRecycler) {
    this.rootView = rootView;
    this.ratesRecycler = ratesRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, and the addView below handles attaching; a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_rates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static RatesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so when it fails the exception always names rates_recycler.
      id = R.id.rates_recycler;
      RecyclerView ratesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ratesRecycler == null) {
        break missingId;
      }

      return new RatesListBinding((FrameLayout) rootView,
          ratesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
