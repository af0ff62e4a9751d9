/*
 * Binds a ConstraintLayout-rooted layout made of an ExpandableLayout, a header icon, a
 * RecyclerView, a SwitchCompat and a title text view. inflate builds it from
 * LayoutIds.expandableList and hands the root to bind. bind finds all five children before it
 * builds the binding, and throws a NullPointerException naming the first ID it cannot find.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.monolith.utils.expandablelayout.ExpandableLayout;

import resources.LayoutIds;
import res.ResourceIds;

public final class ExpandableListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView titleView;

  private ExpandableListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull AppCompatImageView iconView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to a single error path, and id keeps the ID that
    // was being searched at that moment. For example, a missing RecyclerView breaks with id set to
    // ResourceIds.recyclerView, and the switch and title are not looked at.
    missingId: {
      id = ResourceIds.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // iconView is looked up under ResourceIds.headerIcon and titleView under
      // ResourceIds.titleText. The IDs, not the field names, decide the binding.
      id = ResourceIds.headerIcon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ExpandableListBinding((ConstraintLayout) rootView, expandableLayout, iconView,
          recyclerView, switchView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params that match the parent.
    // addView then runs only when asked, and a null parent then fails.
    View root = inflater.inflate(LayoutIds.expandableList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
