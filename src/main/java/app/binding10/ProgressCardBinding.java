/*
 * Binds a card whose root is a CardView, gathering a large set of child views plus three nested
 * sub-bindings into one object. inflate creates the layout and passes it to bind, which finds each
 * child by id in a fixed order. bind hands the header, stats and footer views to IconLabelBinding,
 * TwoTextRowBinding and InfoRowBinding, and stops at the first absent view with a
 * NullPointerException. The root is stored twice, as the private rootCard and the public
 * balanceCard, so both refer to one object.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brarono.app.core.view.BonusProgressView;
import brarono.app.core.view.progressbar.BrandLoadingView;
import app.res.ElementIds;
import app.res.ScreenLayouts;

public final class ProgressCardBinding implements ViewBinding {
	/**
	 * Same object as balanceCard; kept private and exposed through getRoot.
	 */
	@NonNull
	private final CardView rootCard;

	/**
	 * Built by IconLabelBinding.bind on the header_block view, so its own fields point into that
	 * sub-tree.
	 */
	@NonNull
	public final IconLabelBinding headerBlock;

	/**
	 * Sub-binding of the stats_block view, made through TwoTextRowBinding.bind.
	 */
	@NonNull
	public final TwoTextRowBinding statsBlock;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final LinearLayout footerLayout;

	/**
	 * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return
	 * the same CardView.
	 */
	@NonNull
	public final CardView balanceCard;

	@NonNull
	public final Group group;

	/**
	 * The fourteen image views from iconFirst to iconFourteenth are looked up one after another in
	 * bind, in the order of their numbering.
	 */
	@NonNull
	public final AppCompatImageView iconFirst;

	@NonNull
	public final AppCompatImageView iconSecond;

	@NonNull
	public final AppCompatImageView iconThird;

	@NonNull
	public final AppCompatImageView iconFourth;

	@NonNull
	public final AppCompatImageView iconFifth;

	@NonNull
	public final AppCompatImageView iconSixth;

	@NonNull
	public final AppCompatImageView iconSeventh;

	@NonNull
	public final AppCompatImageView iconEighth;

	@NonNull
	public final AppCompatImageView iconNinth;

	@NonNull
	public final AppCompatImageView iconTenth;

	@NonNull
	public final AppCompatImageView iconEleventh;

	@NonNull
	public final AppCompatImageView iconTwelfth;

	@NonNull
	public final AppCompatImageView iconThirteenth;

	@NonNull
	public final AppCompatImageView iconFourteenth;

	@NonNull
	public final BrandLoadingView loadingView;

	@NonNull
	public final BonusProgressView progressView;

	/**
	 * bind only locates the two lists; it sets no adapter or layout manager on either of them.
	 */
	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final RecyclerView secondRecyclerView;

	/**
	 * Each text view from titleText to footerText is required, so a layout lacking any one of them
	 * cannot be bound.
	 */
	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final TextView captionText;

	@NonNull
	public final TextView detailText;

	@NonNull
	public final TextView noteText;

	@NonNull
	public final TextView timerText;

	@NonNull
	public final TextView limitText;

	@NonNull
	public final TextView bonusText;

	@NonNull
	public final TextView totalText;

	@NonNull
	public final TextView hintText;

	@NonNull
	public final TextView footerText;

	@NonNull
	public final View divider;

	/**
	 * A second CardView found inside the root, distinct from balanceCard, which is the root
	 * itself.
	 */
	@NonNull
	public final CardView bottomCard;

	@NonNull
	public final LinearLayout bottomLayout;

	/**
	 * Sub-binding of footer_block, made through InfoRowBinding.bind after the outer lookup finds
	 * that view.
	 */
	@NonNull
	public final InfoRowBinding footerBlock;

	/**
	 * Only stores views that bind has already resolved. The parameter order must match the
	 * argument list in bind, because many parameters share a type and a swap would still compile.
	 */
	private ProgressCardBinding(@NonNull CardView rootCard, @NonNull IconLabelBinding headerBlock,
			@NonNull TwoTextRowBinding statsBlock, @NonNull ConstraintLayout contentLayout,
			@NonNull LinearLayout footerLayout, @NonNull CardView balanceCard, @NonNull Group group,
			@NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
			@NonNull AppCompatImageView iconThird, @NonNull AppCompatImageView iconFourth,
			@NonNull AppCompatImageView iconFifth, @NonNull AppCompatImageView iconSixth,
			@NonNull AppCompatImageView iconSeventh, @NonNull AppCompatImageView iconEighth,
			@NonNull AppCompatImageView iconNinth, @NonNull AppCompatImageView iconTenth,
			@NonNull AppCompatImageView iconEleventh, @NonNull AppCompatImageView iconTwelfth,
			@NonNull AppCompatImageView iconThirteenth, @NonNull AppCompatImageView iconFourteenth,
			@NonNull BrandLoadingView loadingView, @NonNull BonusProgressView progressView,
			@NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
			@NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView captionText,
			@NonNull TextView detailText, @NonNull TextView noteText, @NonNull TextView timerText,
			@NonNull TextView limitText, @NonNull TextView bonusText, @NonNull TextView totalText,
			@NonNull TextView hintText, @NonNull TextView footerText, @NonNull View divider,
			@NonNull CardView bottomCard, @NonNull LinearLayout bottomLayout,
			@NonNull InfoRowBinding footerBlock) {
		this.rootCard = rootCard;
		this.headerBlock = headerBlock;
		this.statsBlock = statsBlock;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.balanceCard = balanceCard;
		this.group = group;
		this.iconFirst = iconFirst;
		this.iconSecond = iconSecond;
		this.iconThird = iconThird;
		this.iconFourth = iconFourth;
		this.iconFifth = iconFifth;
		this.iconSixth = iconSixth;
		this.iconSeventh = iconSeventh;
		this.iconEighth = iconEighth;
		this.iconNinth = iconNinth;
		this.iconTenth = iconTenth;
		this.iconEleventh = iconEleventh;
		this.iconTwelfth = iconTwelfth;
		this.iconThirteenth = iconThirteenth;
		this.iconFourteenth = iconFourteenth;
		this.loadingView = loadingView;
		this.progressView = progressView;
		this.recyclerView = recyclerView;
		this.secondRecyclerView = secondRecyclerView;
		this.titleText = titleText;
		this.valueText = valueText;
		this.captionText = captionText;
		this.detailText = detailText;
		this.noteText = noteText;
		this.timerText = timerText;
		this.limitText = limitText;
		this.bonusText = bonusText;
		this.totalText = totalText;
		this.hintText = hintText;
		this.footerText = footerText;
		this.divider = divider;
		this.bottomCard = bottomCard;
		this.bottomLayout = bottomLayout;
		this.footerBlock = footerBlock;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootCard;
	}

	/**
	 * Inflates the card with attachToParent false so parent only lends its layout parameters, then
	 * adds the view explicitly when asked; a null parent with attachToParent true fails at
	 * addView. If bind then throws for a missing child, a view added with attachToParent true
	 * stays attached.
	 */
	@NonNull
	public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(ScreenLayouts.progress_card, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Resolves children in a fixed order, so when several are missing the error names the
	 * earliest. Each nested block is bound as soon as its container is found, which means a gap
	 * inside the header is reported before any later outer view is checked.
	 */
	@NonNull
	public static ProgressCardBinding bind(@NonNull View rootView) {
		// Set before each lookup and never reset, so after a break it still names the view that
		// failed.
		int id;
		missingId: {
			id = ElementIds.header_block;
			View headerBlock = ViewBindings.findChildViewById(rootView, id);
			if (headerBlock == null) {
				break missingId;
			}
			// Delegates to the nested binding. If a view inside the header is missing, this call
			// throws its own NullPointerException with the inner id, and the message at the end of
			// this method is never reached.
			IconLabelBinding headerBlockBinding = IconLabelBinding.bind(headerBlock);

			id = ElementIds.stats_block;
			View statsBlock = ViewBindings.findChildViewById(rootView, id);
			if (statsBlock == null) {
				break missingId;
			}
			// Same pattern as the header: the stats row is checked through its own bind before the
			// outer lookups continue.
			TwoTextRowBinding statsBlockBinding = TwoTextRowBinding.bind(statsBlock);

			id = ElementIds.content_layout;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = ElementIds.footer_layout;
			LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
			if (footerLayout == null) {
				break missingId;
			}

			// The root is cast here, midway through the lookups. With header, stats, content and
			// footer present but a root that is not a CardView, a ClassCastException is thrown
			// before group or any later view is checked.
			CardView balanceCard = (CardView) rootView;

			id = ElementIds.group;
			Group group = ViewBindings.findChildViewById(rootView, id);
			if (group == null) {
				break missingId;
			}

			id = ElementIds.icon_first;
			AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
			if (iconFirst == null) {
				break missingId;
			}

			id = ElementIds.icon_second;
			AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
			if (iconSecond == null) {
				break missingId;
			}

			id = ElementIds.icon_third;
			AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
			if (iconThird == null) {
				break missingId;
			}

			id = ElementIds.icon_fourth;
			AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
			if (iconFourth == null) {
				break missingId;
			}

			id = ElementIds.icon_fifth;
			AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
			if (iconFifth == null) {
				break missingId;
			}

			id = ElementIds.icon_sixth;
			AppCompatImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
			if (iconSixth == null) {
				break missingId;
			}

			id = ElementIds.icon_seventh;
			AppCompatImageView iconSeventh = ViewBindings.findChildViewById(rootView, id);
			if (iconSeventh == null) {
				break missingId;
			}

			id = ElementIds.icon_eighth;
			AppCompatImageView iconEighth = ViewBindings.findChildViewById(rootView, id);
			if (iconEighth == null) {
				break missingId;
			}

			id = ElementIds.icon_ninth;
			AppCompatImageView iconNinth = ViewBindings.findChildViewById(rootView, id);
			if (iconNinth == null) {
				break missingId;
			}

			id = ElementIds.icon_tenth;
			AppCompatImageView iconTenth = ViewBindings.findChildViewById(rootView, id);
			if (iconTenth == null) {
				break missingId;
			}

			id = ElementIds.icon_eleventh;
			AppCompatImageView iconEleventh = ViewBindings.findChildViewById(rootView, id);
			if (iconEleventh == null) {
				break missingId;
			}

			id = ElementIds.icon_twelfth;
			AppCompatImageView iconTwelfth = ViewBindings.findChildViewById(rootView, id);
			if (iconTwelfth == null) {
				break missingId;
			}

			id = ElementIds.icon_thirteenth;
			AppCompatImageView iconThirteenth = ViewBindings.findChildViewById(rootView, id);
			if (iconThirteenth == null) {
				break missingId;
			}

			id = ElementIds.icon_fourteenth;
			AppCompatImageView iconFourteenth = ViewBindings.findChildViewById(rootView, id);
			if (iconFourteenth == null) {
				break missingId;
			}

			id = ElementIds.loading_view;
			BrandLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}

			id = ElementIds.progress_view;
			BonusProgressView progressView = ViewBindings.findChildViewById(rootView, id);
			if (progressView == null) {
				break missingId;
			}

			id = ElementIds.recycler_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = ElementIds.second_recycler_view;
			RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (secondRecyclerView == null) {
				break missingId;
			}

			id = ElementIds.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ElementIds.value_text;
			TextView valueText = ViewBindings.findChildViewById(rootView, id);
			if (valueText == null) {
				break missingId;
			}

			id = ElementIds.caption_text;
			TextView captionText = ViewBindings.findChildViewById(rootView, id);
			if (captionText == null) {
				break missingId;
			}

			id = ElementIds.detail_text;
			TextView detailText = ViewBindings.findChildViewById(rootView, id);
			if (detailText == null) {
				break missingId;
			}

			id = ElementIds.note_text;
			TextView noteText = ViewBindings.findChildViewById(rootView, id);
			if (noteText == null) {
				break missingId;
			}

			id = ElementIds.timer_text;
			TextView timerText = ViewBindings.findChildViewById(rootView, id);
			if (timerText == null) {
				break missingId;
			}

			id = ElementIds.limit_text;
			TextView limitText = ViewBindings.findChildViewById(rootView, id);
			if (limitText == null) {
				break missingId;
			}

			id = ElementIds.bonus_text;
			TextView bonusText = ViewBindings.findChildViewById(rootView, id);
			if (bonusText == null) {
				break missingId;
			}

			id = ElementIds.total_text;
			TextView totalText = ViewBindings.findChildViewById(rootView, id);
			if (totalText == null) {
				break missingId;
			}

			id = ElementIds.hint_text;
			TextView hintText = ViewBindings.findChildViewById(rootView, id);
			if (hintText == null) {
				break missingId;
			}

			id = ElementIds.footer_text;
			TextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) {
				break missingId;
			}

			id = ElementIds.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = ElementIds.bottom_card;
			CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
			if (bottomCard == null) {
				break missingId;
			}

			id = ElementIds.bottom_layout;
			LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
			if (bottomLayout == null) {
				break missingId;
			}

			// Found last among the outer views and then bound through InfoRowBinding, so an error
			// inside the footer row appears only after every other outer view was found.
			id = ElementIds.footer_block;
			View footerBlock = ViewBindings.findChildViewById(rootView, id);
			if (footerBlock == null) {
				break missingId;
			}
			InfoRowBinding footerBlockBinding = InfoRowBinding.bind(footerBlock);

			// Argument order mirrors the constructor parameters one for one, and balanceCard fills
			// both the first slot and the sixth.
			return new ProgressCardBinding(balanceCard, headerBlockBinding, statsBlockBinding, contentLayout,
					footerLayout, balanceCard, group, iconFirst, iconSecond, iconThird, iconFourth, iconFifth,
					iconSixth, iconSeventh, iconEighth, iconNinth, iconTenth, iconEleventh, iconTwelfth,
					iconThirteenth, iconFourteenth, loadingView, progressView, recyclerView, secondRecyclerView,
					titleText, valueText, captionText, detailText, noteText, timerText, limitText, bonusText,
					totalText, hintText, footerText, divider, bottomCard, bottomLayout, footerBlockBinding);
		}
		// getResourceName gives the full resource name of the id that failed; an id with no
		// resource name makes Resources throw NotFoundException instead of this
		// NullPointerException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
