/*
 * Holds typed references to the eight required views of the flow_list layout under a
 * ConstraintLayout root: an action button, a Flow helper, two plain View dividers, a RecyclerView
 * and three text views. inflate inflates detached, optionally attaches to the parent, and calls
 * bind. bind resolves ids in a fixed order and either returns the binding or throws for the first
 * id it cannot find.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ResourceIds;

public final class FlowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final Flow itemFlow;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final View secondDivider;

  /**
   * Parameters follow bind's lookup order; for example, secondDivider comes right after
   * firstDivider and before itemsList. The fields are declared in another order and assigned by
   * name.
   */
  private FlowListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull Flow itemFlow, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull RecyclerView itemsList, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.itemFlow = itemFlow;
    this.firstDivider = firstDivider;
    this.footerText = footerText;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
    this.headerText = headerText;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only lends layout params. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.flow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so a break reports exactly that view. If items_list and
    // header_text are both missing, items_list is reported because it is checked earlier.
    missingId: {
      id = ResourceIds.list_action;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.item_flow;
      // Flow is a ConstraintLayout helper and still a View, so it is found by id like any other
      // child.
      Flow itemFlow = ViewBindings.findChildViewById(rootView, id);
      if (itemFlow == null) {
        break missingId;
      }

      id = ResourceIds.first_divider;
      // The dividers are typed as plain Views, so any view class under these ids satisfies the
      // lookup.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ResourceIds.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ResourceIds.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = ResourceIds.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // footerText binds to primary_text and emptyText to secondary_text; the field names do not
      // match the ids.
      id = ResourceIds.primary_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.secondary_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FlowListBinding((ConstraintLayout) rootView, actionButton, itemFlow, firstDivider,
          secondDivider, itemsList, headerText, footerText, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
