/*
 * Holds typed references to the 34 cell text views of the loyalty_program_table layout, under a
 * LinearLayout root. It can be inflated on its own, and it also serves as the nested table binding
 * that LoyaltyProgramBinding.bind builds from an included view. bind looks up the cells in
 * ascending number and stops at the first absent one with a NullPointerException naming its id.
 * Otherwise it passes all 34 to the private constructor, so a finished instance has no null cell.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;

/**
 * Binding for loyalty_program_table: the status table of the loyalty program screen, one text cell
 * for each value the screen writes (a header row and the ten level lines).
 */
public final class LoyaltyProgramTableBinding implements ViewBinding {
  /**
   * Returned by getRoot. Whether bound directly or as an include inside loyalty_program, the root
   * passed to bind must be a LinearLayout, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cells are named only by number. A field tells which id it was bound from, not where the cell
   * sits on screen, so map numbers to positions from the layout.
   */
  @NonNull
  public final TextView cell1;

  @NonNull
  public final TextView cell2;

  @NonNull
  public final TextView cell3;

  @NonNull
  public final TextView cell4;

  @NonNull
  public final TextView cell5;

  @NonNull
  public final TextView cell6;

  @NonNull
  public final TextView cell7;

  @NonNull
  public final TextView cell8;

  @NonNull
  public final TextView cell9;

  @NonNull
  public final TextView cell10;

  @NonNull
  public final TextView cell11;

  @NonNull
  public final TextView cell12;

  @NonNull
  public final TextView cell13;

  @NonNull
  public final TextView cell14;

  @NonNull
  public final TextView cell15;

  @NonNull
  public final TextView cell16;

  @NonNull
  public final TextView cell17;

  @NonNull
  public final TextView cell18;

  @NonNull
  public final TextView cell19;

  @NonNull
  public final TextView cell20;

  @NonNull
  public final TextView cell21;

  @NonNull
  public final TextView cell22;

  @NonNull
  public final TextView cell23;

  @NonNull
  public final TextView cell24;

  @NonNull
  public final TextView cell25;

  /**
   * The numbering jumps after cell25: only 29, 31, 32, 33, 37, 40, 41, 45 and 53 follow, for 34
   * cells in all. An id such as cell26 has no field, and binding it would need a field, a
   * constructor parameter, an assignment and a lookup, each added in matching positions.
   */
  @NonNull
  public final TextView cell29;

  @NonNull
  public final TextView cell31;

  @NonNull
  public final TextView cell32;

  @NonNull
  public final TextView cell33;

  @NonNull
  public final TextView cell37;

  @NonNull
  public final TextView cell40;

  @NonNull
  public final TextView cell41;

  @NonNull
  public final TextView cell45;

  @NonNull
  public final TextView cell53;

  /**
   * All 34 parameters are TextView, so the compiler cannot catch two swapped arguments. bind
   * passes them in the same ascending order as the parameters, and that order must be kept.
   */
  private LoyaltyProgramTableBinding(@NonNull LinearLayout rootView, @NonNull TextView cell1,
      @NonNull TextView cell2, @NonNull TextView cell3, @NonNull TextView cell4,
      @NonNull TextView cell5, @NonNull TextView cell6, @NonNull TextView cell7,
      @NonNull TextView cell8, @NonNull TextView cell9, @NonNull TextView cell10,
      @NonNull TextView cell11, @NonNull TextView cell12, @NonNull TextView cell13,
      @NonNull TextView cell14, @NonNull TextView cell15, @NonNull TextView cell16,
      @NonNull TextView cell17, @NonNull TextView cell18, @NonNull TextView cell19,
      @NonNull TextView cell20, @NonNull TextView cell21, @NonNull TextView cell22,
      @NonNull TextView cell23, @NonNull TextView cell24, @NonNull TextView cell25,
      @NonNull TextView cell29, @NonNull TextView cell31, @NonNull TextView cell32,
      @NonNull TextView cell33, @NonNull TextView cell37, @NonNull TextView cell40,
      @NonNull TextView cell41, @NonNull TextView cell45, @NonNull TextView cell53) {
    this.rootView = rootView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.cell7 = cell7;
    this.cell8 = cell8;
    this.cell9 = cell9;
    this.cell10 = cell10;
    this.cell11 = cell11;
    this.cell12 = cell12;
    this.cell13 = cell13;
    this.cell14 = cell14;
    this.cell15 = cell15;
    this.cell16 = cell16;
    this.cell17 = cell17;
    this.cell18 = cell18;
    this.cell19 = cell19;
    this.cell20 = cell20;
    this.cell21 = cell21;
    this.cell22 = cell22;
    this.cell23 = cell23;
    this.cell24 = cell24;
    this.cell25 = cell25;
    this.cell29 = cell29;
    this.cell31 = cell31;
    this.cell32 = cell32;
    this.cell33 = cell33;
    this.cell37 = cell37;
    this.cell40 = cell40;
    this.cell41 = cell41;
    this.cell45 = cell45;
    this.cell53 = cell53;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied here. When this
    // table is an include inside loyalty_program, it is bound through bind instead and this method
    // is not involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below. A null parent
    // is allowed only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.loyalty_program_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static LoyaltyProgramTableBinding bind(@NonNull View rootView) {
    // Keeps the id of the cell being looked up, so the exception below can name the first missing
    // one.
    int id;
    missingId: {
      // Lookups run from cell1 upward. If, for example, cell1 to cell24 exist but cell25 does not,
      // id is R.id.cell25 at the break. The message then names that cell, and cell29 onward are
      // never checked.
      id = R.id.cell1;
      TextView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell2;
      TextView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell3;
      TextView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.cell4;
      TextView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.cell5;
      TextView cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.cell6;
      TextView cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.cell7;
      TextView cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      id = R.id.cell8;
      TextView cell8 = ViewBindings.findChildViewById(rootView, id);
      if (cell8 == null) {
        break missingId;
      }

      id = R.id.cell9;
      TextView cell9 = ViewBindings.findChildViewById(rootView, id);
      if (cell9 == null) {
        break missingId;
      }

      id = R.id.cell10;
      TextView cell10 = ViewBindings.findChildViewById(rootView, id);
      if (cell10 == null) {
        break missingId;
      }

      id = R.id.cell11;
      TextView cell11 = ViewBindings.findChildViewById(rootView, id);
      if (cell11 == null) {
        break missingId;
      }

      id = R.id.cell12;
      TextView cell12 = ViewBindings.findChildViewById(rootView, id);
      if (cell12 == null) {
        break missingId;
      }

      id = R.id.cell13;
      TextView cell13 = ViewBindings.findChildViewById(rootView, id);
      if (cell13 == null) {
        break missingId;
      }

      id = R.id.cell14;
      TextView cell14 = ViewBindings.findChildViewById(rootView, id);
      if (cell14 == null) {
        break missingId;
      }

      id = R.id.cell15;
      TextView cell15 = ViewBindings.findChildViewById(rootView, id);
      if (cell15 == null) {
        break missingId;
      }

      id = R.id.cell16;
      TextView cell16 = ViewBindings.findChildViewById(rootView, id);
      if (cell16 == null) {
        break missingId;
      }

      id = R.id.cell17;
      TextView cell17 = ViewBindings.findChildViewById(rootView, id);
      if (cell17 == null) {
        break missingId;
      }

      id = R.id.cell18;
      TextView cell18 = ViewBindings.findChildViewById(rootView, id);
      if (cell18 == null) {
        break missingId;
      }

      id = R.id.cell19;
      TextView cell19 = ViewBindings.findChildViewById(rootView, id);
      if (cell19 == null) {
        break missingId;
      }

      id = R.id.cell20;
      TextView cell20 = ViewBindings.findChildViewById(rootView, id);
      if (cell20 == null) {
        break missingId;
      }

      id = R.id.cell21;
      TextView cell21 = ViewBindings.findChildViewById(rootView, id);
      if (cell21 == null) {
        break missingId;
      }

      id = R.id.cell22;
      TextView cell22 = ViewBindings.findChildViewById(rootView, id);
      if (cell22 == null) {
        break missingId;
      }

      id = R.id.cell23;
      TextView cell23 = ViewBindings.findChildViewById(rootView, id);
      if (cell23 == null) {
        break missingId;
      }

      id = R.id.cell24;
      TextView cell24 = ViewBindings.findChildViewById(rootView, id);
      if (cell24 == null) {
        break missingId;
      }

      id = R.id.cell25;
      TextView cell25 = ViewBindings.findChildViewById(rootView, id);
      if (cell25 == null) {
        break missingId;
      }

      // After cell25 the lookups follow the same gapped sequence as the fields, so a layout cell
      // with a number outside that sequence is never looked up and is not part of the binding.
      id = R.id.cell29;
      TextView cell29 = ViewBindings.findChildViewById(rootView, id);
      if (cell29 == null) {
        break missingId;
      }

      id = R.id.cell31;
      TextView cell31 = ViewBindings.findChildViewById(rootView, id);
      if (cell31 == null) {
        break missingId;
      }

      id = R.id.cell32;
      TextView cell32 = ViewBindings.findChildViewById(rootView, id);
      if (cell32 == null) {
        break missingId;
      }

      id = R.id.cell33;
      TextView cell33 = ViewBindings.findChildViewById(rootView, id);
      if (cell33 == null) {
        break missingId;
      }

      id = R.id.cell37;
      TextView cell37 = ViewBindings.findChildViewById(rootView, id);
      if (cell37 == null) {
        break missingId;
      }

      id = R.id.cell40;
      TextView cell40 = ViewBindings.findChildViewById(rootView, id);
      if (cell40 == null) {
        break missingId;
      }

      id = R.id.cell41;
      TextView cell41 = ViewBindings.findChildViewById(rootView, id);
      if (cell41 == null) {
        break missingId;
      }

      id = R.id.cell45;
      TextView cell45 = ViewBindings.findChildViewById(rootView, id);
      if (cell45 == null) {
        break missingId;
      }

      id = R.id.cell53;
      TextView cell53 = ViewBindings.findChildViewById(rootView, id);
      if (cell53 == null) {
        break missingId;
      }

      // Runs only when all 34 lookups returned a view. The argument list repeats the constructor's
      // order exactly.
      return new LoyaltyProgramTableBinding((LinearLayout) rootView, cell1, cell2, cell3, cell4,
          cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16,
          cell17, cell18, cell19, cell20, cell21, cell22, cell23, cell24, cell25, cell29, cell31,
          cell32, cell33, cell37, cell40, cell41, cell45, cell53);
    }
    // Turns the numeric id into its package:type/entry name for the message. When this bind was
    // called from LoyaltyProgramBinding, the exception propagates out through that outer bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
