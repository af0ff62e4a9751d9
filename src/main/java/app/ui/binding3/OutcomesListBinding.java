/*
 * Binds the outcomes-list layout, whose FrameLayout root holds a ConstraintLayout with two icons,
 * a RecyclerView, four text views and a divider. inflate builds the view from
 * LayoutIds.outcomesList and passes the root to bind. bind searches for the nine children in
 * declaration order and builds the instance only when all are present. The first absent ID ends
 * the search, and its resource name goes into a NullPointerException.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

/**
 * ViewBinding implementation for the layout LayoutIds.outcomesList.
 */
public final class OutcomesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The inner ConstraintLayout found under ViewIds.layoutView; the root itself is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Resolved from ViewIds.arrowIconView, the ID ImageTextBinding uses for its icon.
   */
  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * Resolved from the generic ViewIds.textView rather than an ID of its own; OutcomesMatchBinding
   * takes its title view from the same ID.
   */
  @NonNull
  public final AppCompatTextView counterView;

  @NonNull
  public final View divider;

  private OutcomesListBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView arrowView,
      @NonNull RecyclerView listView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView valueView,
      @NonNull AppCompatTextView counterView, @NonNull View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.listView = listView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.counterView = counterView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout
    // parameters; attaching is then done only when attachToParent is true, and a null parent would
    // then fail.
    View root = inflater.inflate(LayoutIds.outcomesList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: with both titleView and divider absent, the break happens at
    // ViewIds.titleView and that name is reported.
    missingId: {
      id = ViewIds.layoutView;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.arrowIconView;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = ViewIds.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.valueView;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = ViewIds.textView;
      AppCompatTextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = ViewIds.dividerView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type, even
      // after every child lookup succeeded.
      return new OutcomesListBinding((FrameLayout) rootView, layout, iconView, arrowView, listView,
          titleView, subtitleView, valueView, counterView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
