/*
 * Turns an already inflated stat-detail view tree into typed references. bind looks up twenty-one
 * child views by id under a ConstraintLayout root and returns them as public final fields. Only
 * bind is offered, so callers inflate the layout and pass its root themselves. The first id that
 * cannot be found aborts binding with a NullPointerException naming that id.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.match.view.MatchStatView;
import res.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchStatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier; it is looked up and returned like any view, although it is a
   * layout helper.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  /**
   * A ConstraintLayout Group helper, found by id like a view, under the same root as the two
   * barriers.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  /**
   * Found under R.id.statRecyclerView rather than R.id.recyclerView; the field name and the id
   * differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.statSubtitleText.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Found under R.id.statTitleText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final AppCompatTextView valueFirst;

  @NonNull
  public final AppCompatTextView valueSecond;

  /**
   * A MatchStatView nested inside this layout and found under R.id.teamAvatars, whereas in
   * MatchStatBinding a MatchStatView is the root itself.
   */
  @NonNull
  public final MatchStatView teamAvatars;

  /**
   * Parameters are positional and many share a type: four AppCompatImageView, six TextView and
   * four AppCompatTextView. Swapping two of them still compiles but silently binds the wrong view,
   * so keep this order in step with the call in bind.
   */
  private MatchStatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull Group group, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageFourth, @NonNull AppCompatImageView imageSecond,
      @NonNull AppCompatImageView imageThird, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
      @NonNull Barrier topBarrier, @NonNull TextView textFifth, @NonNull TextView textFirst,
      @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textSixth,
      @NonNull TextView textThird, @NonNull AppCompatTextView valueFirst,
      @NonNull AppCompatTextView valueSecond, @NonNull MatchStatView teamAvatars) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.group = group;
    this.imageFirst = imageFirst;
    this.imageFourth = imageFourth;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topBarrier = topBarrier;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSixth = textSixth;
    this.textThird = textThird;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.teamAvatars = teamAvatars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the inflated layout, since every lookup searches beneath it and
   * the result is cast to ConstraintLayout. A root of another type throws ClassCastException only
   * after all twenty-one lookups succeed.
   */
  @NonNull
  public static MatchStatDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a different order from the fields, and only the first failure is reported.
    // For example, if both teamAvatars and textFirst are absent, id was last set to
    // R.id.teamAvatars, so the message names that id and textFirst is never searched.
    missingId: {
      id = R.id.bottomBarrier;
      // findChildViewById returns a generic type. A view with the right id but a different class
      // therefore fails with ClassCastException at this assignment, not with the missing-view
      // message.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      AppCompatImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.teamAvatars;
      MatchStatView teamAvatars = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatars == null) {
        break missingId;
      }

      id = R.id.statRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.statTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textFifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textSixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.valueFirst;
      AppCompatTextView valueFirst = ViewBindings.findChildViewById(rootView, id);
      if (valueFirst == null) {
        break missingId;
      }

      id = R.id.valueSecond;
      AppCompatTextView valueSecond = ViewBindings.findChildViewById(rootView, id);
      if (valueSecond == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order, which differs from the
      // lookup order above. For example, teamAvatars is looked up tenth but passed last.
      return new MatchStatDetailBinding((ConstraintLayout) rootView, bottomBarrier, firstCard,
          secondCard, group, imageFirst, imageFourth, imageSecond, imageThird, recyclerView,
          subtitleText, titleText, topBarrier, textFifth, textFirst, textFourth, textSecond,
          textSixth, textThird, valueFirst, valueSecond, teamAvatars);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
