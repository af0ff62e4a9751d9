/*
 * Wraps the views of the filter dialog layout in typed final fields, so callers do not repeat id
 * lookups. A caller either uses inflate, which inflates the layout detached and passes the new
 * tree to bind, or calls bind directly on a tree it already has. bind resolves all seven child
 * views before it calls the private constructor, so a finished binding never holds a null field.
 * The root passed to bind must be a FrameLayout, because it is cast to one when the binding is
 * built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;

/**
 * Binding for dialog_filter_selector, the filter dialog: the show-all arrow, the subtitle and the clear action above the filter list, the done button, the loading view and the scroll-up button.
 */
public final class DialogFilterSelectorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the FrameLayout type so callers need
   * no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView btnScrollUp;

  private DialogFilterSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImage,
      @NonNull TextView subtitleText,
      @NonNull TextView actionButton,
      @NonNull RecyclerView itemsList,
      @NonNull Button btnClearFilters,
      @NonNull ProgressBar loadingView,
      @NonNull ImageView btnScrollUp) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.itemsList = itemsList;
    this.btnClearFilters = btnClearFilters;
    this.loadingView = loadingView;
    this.btnScrollUp = btnScrollUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards, so the
    // returned root is the inflated view and not the parent. Passing parent still lets its layout
    // params apply. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_filter_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static DialogFilterSelectorBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // The labelled block acts as a chain of early exits. Any null lookup breaks out to the throw
    // below, and the only normal way out is the return at its end.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.btn_clear_filters;
      Button btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.btn_scroll_up;
      ImageView btnScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollUp == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new DialogFilterSelectorBinding((FrameLayout) rootView,
          arrowImage,
          subtitleText,
          actionButton,
          itemsList,
          btnClearFilters,
          loadingView,
          btnScrollUp);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, a tree without the list produces a message naming the items_list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
