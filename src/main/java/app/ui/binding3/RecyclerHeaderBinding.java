/*
 * Wraps a header view holding two icons, a RecyclerView and a title. bind resolves the four
 * children in order and builds the instance only when all exist; otherwise it throws a
 * NullPointerException naming the first absent ID. Unlike the layout bindings it has no inflate,
 * so the caller supplies an already-inflated ConstraintLayout root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;

/**
 * ViewBinding implementation for a header with icons, a list and a title.
 */
public final class RecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleView;

  private RecyclerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.leftIconView;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // Uses ViewIds.recyclerRightIconView; only the left icon ID, ViewIds.leftIconView, is shared
      // with CouponHeaderBinding.
      id = ViewIds.recyclerRightIconView;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewIds.headerListView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The title is read from ViewIds.headerTextView, which CouponHeaderBinding binds as its
      // subtitle.
      id = ViewIds.headerTextView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new RecyclerHeaderBinding((ConstraintLayout) rootView, leftIcon, rightIcon, listView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
