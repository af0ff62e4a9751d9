/*
 * Gives typed access to the loyalty_program layout: a toolbar, a NestedScrollView, fifteen text
 * views, five RecyclerViews, three buttons, and a nested binding for an included table. Both
 * inflate methods inflate loyalty_program and pass the result to bind. bind looks up each view in
 * field order, binds the included table through LoyaltyProgramTableBinding.bind, and only then
 * calls the private constructor. A missing view ends bind with a NullPointerException naming its
 * id, so an instance never holds a null field.
 */
package app.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import brarono.app.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for loyalty_program: the loyalty program screen, a toolbar over a scrolling page of
 * texts, horizontal lists, the status table and the three action buttons.
 */
public final class LoyaltyProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout with another root class
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final RecyclerView programRecyclerView;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView ruleRecyclerView;

  @NonNull
  public final TextView descriptionTitle2;

  @NonNull
  public final TextView descriptionText2;

  @NonNull
  public final TextView rulePromoLink;

  @NonNull
  public final RecyclerView rulePromoRecyclerView;

  @NonNull
  public final TextView ruleValueLink;

  @NonNull
  public final RecyclerView rulePromoValueRecyclerView;

  @NonNull
  public final TextView cardNameTextview;

  @NonNull
  public final TextView cardBonusesTextview;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView11;

  /**
   * A binding rather than a view. bind finds the included root by R.id.table and passes it to
   * LoyaltyProgramTableBinding.bind, so callers reach its cells as table.cell1 and so on, and
   * table.getRoot() is that included root.
   */
  @NonNull
  public final LoyaltyProgramTableBinding table;

  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final RecyclerView loyaltyRecyclerView;

  @NonNull
  public final Button btnMyStatus;

  @NonNull
  public final Button btnGoToAchievements;

  @NonNull
  public final Button btnExchangePoints;

  /**
   * Only stores references. It takes 27 parameters, rootView plus 26 fields, and many share the
   * TextView or RecyclerView type, so a swap between two of them would compile; bind must pass
   * them in this exact order.
   */
  private LoyaltyProgramBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull NestedScrollView nsvContent, @NonNull TextView titleTextview,
      @NonNull TextView subtitleTextView, @NonNull RecyclerView programRecyclerView,
      @NonNull TextView descriptionTitle, @NonNull TextView descriptionText,
      @NonNull RecyclerView ruleRecyclerView, @NonNull TextView descriptionTitle2,
      @NonNull TextView descriptionText2, @NonNull TextView rulePromoLink,
      @NonNull RecyclerView rulePromoRecyclerView, @NonNull TextView ruleValueLink,
      @NonNull RecyclerView rulePromoValueRecyclerView, @NonNull TextView cardNameTextview,
      @NonNull TextView cardBonusesTextview, @NonNull TextView textView7,
      @NonNull TextView textView9, @NonNull TextView textView11,
      @NonNull LoyaltyProgramTableBinding table, @NonNull TextView tabLayout,
      @NonNull TextView textView10, @NonNull RecyclerView loyaltyRecyclerView,
      @NonNull Button btnMyStatus, @NonNull Button btnGoToAchievements,
      @NonNull Button btnExchangePoints) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nsvContent = nsvContent;
    this.titleTextview = titleTextview;
    this.subtitleTextView = subtitleTextView;
    this.programRecyclerView = programRecyclerView;
    this.descriptionTitle = descriptionTitle;
    this.descriptionText = descriptionText;
    this.ruleRecyclerView = ruleRecyclerView;
    this.descriptionTitle2 = descriptionTitle2;
    this.descriptionText2 = descriptionText2;
    this.rulePromoLink = rulePromoLink;
    this.rulePromoRecyclerView = rulePromoRecyclerView;
    this.ruleValueLink = ruleValueLink;
    this.rulePromoValueRecyclerView = rulePromoValueRecyclerView;
    this.cardNameTextview = cardNameTextview;
    this.cardBonusesTextview = cardBonusesTextview;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textView11 = textView11;
    this.table = table;
    this.tabLayout = tabLayout;
    this.textView10 = textView10;
    this.loyaltyRecyclerView = loyaltyRecyclerView;
    this.btnMyStatus = btnMyStatus;
    this.btnGoToAchievements = btnGoToAchievements;
    this.btnExchangePoints = btnExchangePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout attributes are not
    // applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout parameters; attaching is left to
    // the addView below. parent must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.loyalty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static LoyaltyProgramBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after any break it still names the view that was
    // missing.
    int id;
    missingId: {
      // Example: if toolbar and nsvContent are found but titleTextview is not, id holds
      // R.id.titleTextview when the break runs. The thrown message then ends with that resource's
      // name, id/titleTextview, and the later views are never looked up.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.programRecyclerView;
      RecyclerView programRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ruleRecyclerView;
      RecyclerView ruleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ruleRecyclerView == null) {
        break missingId;
      }

      id = R.id.descriptionTitle2;
      TextView descriptionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle2 == null) {
        break missingId;
      }

      id = R.id.descriptionText2;
      TextView descriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText2 == null) {
        break missingId;
      }

      id = R.id.rulePromoLink;
      TextView rulePromoLink = ViewBindings.findChildViewById(rootView, id);
      if (rulePromoLink == null) {
        break missingId;
      }

      id = R.id.rulePromoRecyclerView;
      RecyclerView rulePromoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulePromoRecyclerView == null) {
        break missingId;
      }

      id = R.id.ruleValueLink;
      TextView ruleValueLink = ViewBindings.findChildViewById(rootView, id);
      if (ruleValueLink == null) {
        break missingId;
      }

      id = R.id.rulePromoValueRecyclerView;
      RecyclerView rulePromoValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulePromoValueRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardNameTextview;
      TextView cardNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextview == null) {
        break missingId;
      }

      id = R.id.cardBonusesTextview;
      TextView cardBonusesTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardBonusesTextview == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.table;
      // The include's root is fetched as a plain View because only its id matters here. Its type
      // is checked inside LoyaltyProgramTableBinding.bind, which casts it to LinearLayout.
      View table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming a missing cell. It runs
      // before tabLayout and the views after it are looked up, so a broken table is reported first
      // even when later views are missing too.
      LoyaltyProgramTableBinding binding_table = LoyaltyProgramTableBinding.bind(table);

      id = R.id.tabLayout;
      TextView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.loyaltyRecyclerView;
      RecyclerView loyaltyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRecyclerView == null) {
        break missingId;
      }

      id = R.id.btnMyStatus;
      Button btnMyStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnMyStatus == null) {
        break missingId;
      }

      id = R.id.btnGoToAchievements;
      Button btnGoToAchievements = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAchievements == null) {
        break missingId;
      }

      id = R.id.btnExchangePoints;
      Button btnExchangePoints = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangePoints == null) {
        break missingId;
      }

      // Reached only after all 26 lookups and the table binding succeeded. The argument order must
      // match the constructor's parameter list.
      return new LoyaltyProgramBinding((LinearLayout) rootView, toolbar, nsvContent, titleTextview,
          subtitleTextView, programRecyclerView, descriptionTitle, descriptionText,
          ruleRecyclerView, descriptionTitle2, descriptionText2, rulePromoLink,
          rulePromoRecyclerView, ruleValueLink, rulePromoValueRecyclerView, cardNameTextview,
          cardBonusesTextview, textView7, textView9, textView11, binding_table, tabLayout,
          textView10, loyaltyRecyclerView, btnMyStatus, btnGoToAchievements, btnExchangePoints);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
