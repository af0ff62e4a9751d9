/*
 * Binds a section layout rooted in a LinearLayoutCompat that holds nine image views, a
 * RecyclerView and a ConstraintLayout. inflate creates the tree under the parent's layout
 * parameters and hands it to bind. bind looks up the eleven children one at a time in a fixed
 * order. The first failed lookup stops the search and raises a NullPointerException naming that
 * ID. An instance is built only when all eleven resolve, so every public field of a returned
 * binding is non-null.
 */
package app.binding.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.group1.LayoutIdsGroup1;
import app.res.group1.ViewIdsGroup1;

public final class HomeSectionBinding implements ViewBinding {

  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayoutCompat so
   * callers need no cast.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final AppCompatImageView iconOne;

  @NonNull public final AppCompatImageView iconTwo;

  @NonNull public final AppCompatImageView iconThree;

  @NonNull public final AppCompatImageView iconFour;

  @NonNull public final AppCompatImageView iconFive;

  @NonNull public final AppCompatImageView iconSix;

  @NonNull public final AppCompatImageView iconSeven;

  @NonNull public final AppCompatImageView iconEight;

  @NonNull public final AppCompatImageView iconNine;

  @NonNull public final RecyclerView recycler;

  @NonNull public final ConstraintLayout container;

  private HomeSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
      @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix,
      @NonNull AppCompatImageView iconSeven, @NonNull AppCompatImageView iconEight,
      @NonNull AppCompatImageView iconNine, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.recycler = recycler;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, not the parent, and still applies
    // the parent's layout parameters. bind depends on getting that root.
    View root = inflater.inflate(LayoutIdsGroup1.layoutId1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the ID whose view was
    // missing. For example, if iconThree is absent, the two earlier lookups succeed, id equals
    // viewId4 at the break, and the message names that resource.
    int id;
    missingId: {
      // The icons map to viewId2 through viewId10 in field order, recycler to viewId11 and
      // container to viewId12. The constant chosen here, not the field name, ties each field to
      // its view.
      id = ViewIdsGroup1.viewId2;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId3;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId4;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId5;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId6;
      AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId7;
      AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId8;
      AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId9;
      AppCompatImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId10;
      AppCompatImageView iconNine = ViewBindings.findChildViewById(rootView, id);
      if (iconNine == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId11;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIdsGroup1.viewId12;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only after all eleven null checks pass. The root cast assumes the layout's top
      // element is a LinearLayoutCompat.
      return new HomeSectionBinding((LinearLayoutCompat) rootView, iconOne, iconTwo, iconThree,
          iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine, recycler, container);
    }
    // Shared failure path for all eleven lookups. It converts the last ID tried into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
