/*
 * Gives typed access to every view of the sport loyalty layout, which is rooted in a LinearLayout.
 * bind resolves each id under that root in field order, hands the footer include to
 * IncludeLevelFooterBinding.bind and only then builds the object. The inflate overloads only
 * create the tree and defer to bind. The two RecyclerViews come back exactly as found, with no
 * adapter set here, so the caller must attach one before any items appear.
 */
package io.monolith.feature.my_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.R;
import io.monolith.feature.my_status.databinding.IncludeLevelFooterBinding;

/**
 * Binding for fragment_my_status_loyalty_sport, the sport loyalty widget: level header and dots, the level list, the current bonus card, the tasks and the footer with the next level.
 */
public final class FragmentMyStatusLoyaltySportBinding implements ViewBinding {
  /**
   * Must be a LinearLayout: bind casts to it as its very last step, after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  /**
   * Typed as AppCompatImageView, so the element with this id must be one or a subclass; a plain
   * ImageView there fails the assignment in bind with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final TextView tvLevelBonusesTitle;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final LinearLayout vgDots;

  @NonNull
  public final RecyclerView rvLevels;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextView valueText;

  /**
   * Searched under the whole root, which also holds the footer include's own title_text, so this
   * may be the same view as footerBlock.titleText, depending on which match the search meets
   * first.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final View vBonusDisabled;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView footerText;

  /**
   * Wraps the footer_block include; its title and description are reached through this binding,
   * not through fields here.
   */
  @NonNull
  public final IncludeLevelFooterBinding footerBlock;

  /**
   * Private: bind is the only caller, and it passes non-null references only.
   */
  private FragmentMyStatusLoyaltySportBinding(@NonNull LinearLayout rootView,@NonNull LinearLayout group,
      @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView ivInfo,
      @NonNull TextView tvLevelBonusesTitle,
      @NonNull TextView hintText,
      @NonNull TextView limitText,
      @NonNull TextView noteText,
      @NonNull TextView timerText,
      @NonNull LinearLayout vgDots,
      @NonNull RecyclerView rvLevels,
      @NonNull CardView bottomCard,
      @NonNull TextView valueText,
      @NonNull TextView titleText,
      @NonNull TextView captionText,
      @NonNull ProgressBar progressView,
      @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond,
      @NonNull View vBonusDisabled,
      @NonNull RecyclerView rvTasks,
      @NonNull TextView footerText,
      @NonNull IncludeLevelFooterBinding footerBlock) {
    this.rootView = rootView;
    this.group = group;
    this.ivStatus = ivStatus;
    this.ivInfo = ivInfo;
    this.tvLevelBonusesTitle = tvLevelBonusesTitle;
    this.hintText = hintText;
    this.limitText = limitText;
    this.noteText = noteText;
    this.timerText = timerText;
    this.vgDots = vgDots;
    this.rvLevels = rvLevels;
    this.bottomCard = bottomCard;
    this.valueText = valueText;
    this.titleText = titleText;
    this.captionText = captionText;
    this.progressView = progressView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.vBonusDisabled = vBonusDisabled;
    this.rvTasks = rvTasks;
    this.footerText = footerText;
    this.footerBlock = footerBlock;
  }

  /**
   * Returns the view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach; the root keeps only the layout params it can build
   * without a parent.
   */
  @NonNull
  public static FragmentMyStatusLoyaltySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStatusLoyaltySportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the inflated root; parent is used only to resolve the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_my_status_loyalty_sport, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in field order; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentMyStatusLoyaltySportBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so a break leaves it naming the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block; falling out of it always ends in the
    // throw below.
    missingId: {
      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_level_bonuses_title;
      TextView tvLevelBonusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelBonusesTitle == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.vg_dots;
      LinearLayout vgDots = ViewBindings.findChildViewById(rootView, id);
      if (vgDots == null) {
        break missingId;
      }

      id = R.id.rv_levels;
      RecyclerView rvLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvLevels == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.v_bonus_disabled;
      View vBonusDisabled = ViewBindings.findChildViewById(rootView, id);
      if (vBonusDisabled == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The include's root is found as a plain View and then bound separately; if one of its
      // children is missing, IncludeLevelFooterBinding.bind throws and names that child's id
      // instead of footer_block.
      id = R.id.footer_block;
      View footerBlock = ViewBindings.findChildViewById(rootView, id);
      if (footerBlock == null) {
        break missingId;
      }
      IncludeLevelFooterBinding binding_footerBlock = IncludeLevelFooterBinding.bind(footerBlock);

      // Reached only when all lookups found a view; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentMyStatusLoyaltySportBinding((LinearLayout) rootView,
          group,
          ivStatus,
          ivInfo,
          tvLevelBonusesTitle,
          hintText,
          limitText,
          noteText,
          timerText,
          vgDots,
          rvLevels,
          bottomCard,
          valueText,
          titleText,
          captionText,
          progressView,
          iconFirst,
          iconSecond,
          vBonusDisabled,
          rvTasks,
          footerText,
          binding_footerBlock);
    }
    // getResourceName gives the full name, for example "<package>:id/rv_tasks" for a missing task
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
