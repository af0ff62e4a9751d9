/*
 * Renders the outcome of a placed coupon as a Moxy view, and its presenter decides which blocks
 * appear by calling the view methods here. The presenter is resolved from Koin with the two
 * parcelables that Factory.newInstance stored in the arguments. Two CouponBetsAdapter instances
 * back two lists: failed bets in firstList inside firstExpandable, and succeeded bets in
 * rvSucceedEvents inside secondExpandable. Clicks from rows and headers are routed back to the
 * presenter. Each show method has a matching method that hides the same views again. The insurance
 * button switches between two ConstraintSets captured in setupListeners, so that method must run
 * before showScreenShotInfo.
 */
package app.coupon.insurance

import android.graphics.Rect
import android.os.Build
import android.os.Parcelable
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coupon.bets.CouponBetsAdapter
import app.bootstrap.ColorRes
import app.core.viewmodel.BaseMvpFragment
import databinding.DialogCouponCompletePopupBinding
import org.koin.core.parameter.parametersOf
import coupon.BetEvents
import app.coroutines.dpToPx as dp
import app.coroutines.dpF as dpf
import app.coroutines.colorOf as getColorCompat
import app.coroutines.resetDialogLayout
import app.coroutines.setImageTint
import app.coroutines.resolveThemeAttrResourceId as toResId
import helpers.InfoDialogHelper
import app.ids.primary3.PrimaryLayoutIds
import app.ids.primary3.PrimaryViewIds
import io.monolith.feature.sport.coupon.complete.presentation.CouponCompletePresenter
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.SellaRioAndScreenShotInfo
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.view.BoosterHighlightDrawable
import moxy.ktx.moxyPresenter
import app.core.resources.StringRes

/**
 * Fragment showing a completed coupon: a failed-bets list, a succeeded-bets list with insurance
 * and booster hooks, and dradalor progress. The presenter drives every show/hide call.
 */
class CouponCompletePopup : BaseMvpFragment<DialogCouponCompletePopupBinding>(), SellaRioView {

    /**
     * Built lazily by moxyPresenter from the Koin scope. Both arguments are read back as plain
     * Parcelable and passed to parametersOf in this order: coupon info first, then freebet
     * progress.
     */
    private val presenter: CouponCompletePresenter by moxyPresenter {
        scope.get(CouponCompletePresenter::class, null) {
            // On API 33 and above the typed getParcelable(key, Class) overload is used; older
            // versions fall back to the untyped overload. Either one yields null when the key is
            // absent.
            val couponComplete = requireArguments().let { args ->
                if (Build.VERSION.SDK_INT < 33) {
                    args.getParcelable<Parcelable>(EXTRA_COUPON_POPUP_INFO)
                } else {
                    args.getParcelable(EXTRA_COUPON_POPUP_INFO, Parcelable::class.java)
                }
            }
            val progressToGetFreebet = requireArguments().let { args ->
                if (Build.VERSION.SDK_INT < 33) {
                    args.getParcelable<Parcelable>(EXTRA_PROGRESS_TO_GET_DRADALOR)
                } else {
                    args.getParcelable(EXTRA_PROGRESS_TO_GET_DRADALOR, Parcelable::class.java)
                }
            }
            parametersOf(couponComplete, progressToGetFreebet)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCouponCompletePopupBinding
        get() = DialogCouponCompletePopupBinding::inflate

    /**
     * Two separate adapter instances: this one serves the succeeded list and betsAdapter the
     * failed list. As fragment fields they outlive the view and are reattached whenever the lists
     * are set up again.
     */
    private val succeedAdapter: CouponBetsAdapter by lazy { CouponBetsAdapter() }
    private val betsAdapter: CouponBetsAdapter by lazy { CouponBetsAdapter() }

    private val infoDialogHelper = InfoDialogHelper(this)
    /**
     * Both sets are assigned only in setupListeners. Touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var insuranceBlueBtnConstraintSet: ConstraintSet
    private lateinit var insuranceGreenBtnConstraintSet: ConstraintSet

    override fun setupListeners() = with(binding) {
        thirdIcon.setOnClickListener { presenter.onCloseClick() }
        fourthFrame.setOnClickListener { presenter.onCloseClick() }
        firstButton.setOnClickListener { presenter.onActionClick() }

        // A plain clone of firstContainer's constraints as they stand at this point. Applying it
        // later restores that layout after the green set has been applied.
        insuranceBlueBtnConstraintSet = ConstraintSet().apply { clone(firstContainer) }
        // Green variant: eighthTitle loses its END constraint, and it and ivInsurance get start
        // margins of 14dp and 18dp.
        insuranceGreenBtnConstraintSet = ConstraintSet().apply {
            clone(firstContainer)
            clear(eighthTitle.id, ConstraintSet.END)
            setMargin(eighthTitle.id, ConstraintSet.START, requireContext().dp(14))
            setMargin(ivInsurance.id, ConstraintSet.START, requireContext().dp(18))
        }
    }

    /**
     * The progress icon's click listener is reassigned on every call. titleView shows the number
     * of bets not yet calculated, and the progress view gets betsCount out of maxBetsCount.
     */
    override fun showBetsCounts(betsCount: Int, maxBetsCount: Int, countNotCalculatedBets: Int) {
        binding.includedBinding.run {
            icon.setOnClickListener { presenter.onFreebetProgressClick() }
            titleView.text = countNotCalculatedBets.toString()
            progressView.updateBets(betsCount, maxBetsCount)
            root.isVisible = true
        }
    }

    /**
     * Only shows a short toast with the progress message; no view in the layout changes.
     */
    override fun showProgress() {
        Toast.makeText(requireContext(), StringRes.progressMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Highlights the booster row of the succeeded list with a tooltip. The method returns silently
     * if the list has no layout manager or no view is attached at the booster position.
     */
    override fun hideProgress() {
        val boosterPosition = succeedAdapter.findBoosterIndex()
        val boosterView = binding.rvSucceedEvents.layoutManager?.findViewByPosition(boosterPosition)
            ?: return

        val contentView = LayoutInflater.from(requireContext()).inflate(PrimaryLayoutIds.boosterTooltip, null)
        // The fragment's root view. Its overlay hosts the highlight drawable, and its screen
        // location is the origin for x and y below.
        val decorView = requireView() as ViewGroup
        val verticalOffset = requireContext().dp(4)

        binding.rvSucceedEvents.run {
            smoothScrollToPosition(boosterPosition)
            binding.scrollContainer.run {
                // Scrolls the outer container to its bottom. For example, content 1800 px tall in
                // a 1200 px viewport gives y = 600.
                scrollTo(0, getChildAt(0).height - height)
            }
            // Posted so the popup is created and the location reads happen after the scroll calls
            // above, on a later pass of the main thread.
            post {
                // Fixed at 400dp wide with wrap-content height. Because it is focusable, the popup
                // takes key input, and a back press dismisses it.
                PopupWindow(
                    contentView,
                    requireContext().dp(400),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                ).run {
                    animationStyle = android.R.style.Animation_Dialog
                    // Clears every drawable on the root overlay, not only the highlight added
                    // below.
                    setOnDismissListener {
                        decorView.overlay.clear()
                    }
                    contentView.findViewById<TextView>(PrimaryViewIds.tooltipCloseButton)
                        .setOnClickListener {
                            dismiss()
                        }
                    val location = IntArray(2)
                    boosterView.getLocationOnScreen(location)
                    val decorLocation = IntArray(2)
                    decorView.getLocationOnScreen(decorLocation)
                    // Screen coordinates converted to coordinates relative to the root. A booster
                    // at (32, 900) with the root at (0, 80) gives (32, 820).
                    val x = location[0] - decorLocation[0]
                    val y = location[1] - decorLocation[1]
                    // The rectangle spans the booster's full width and height in the fragment
                    // root's coordinates. For a view at y = 500 with a height of 60, it covers
                    // y 500 to 560.
                    val boosterRect = Rect(
                        x, y,
                        x + boosterView.width, y + boosterView.height
                    )
                    // The x offset centres the popup under the booster. A row 300 px wide and a
                    // popup 800 px wide (400dp at density 2) give (300 - 800) / 2 = -250. The
                    // popup sits 4dp below the row.
                    showAsDropDown(
                        boosterView,
                        (boosterView.width - width) / 2,
                        verticalOffset
                    )
                    // The same 4dp offset is handed to the highlight as a float, so the highlight
                    // and the popup share one gap value.
                    decorView.overlay.add(
                        BoosterHighlightDrawable(
                            boosterRect,
                            verticalOffset.toFloat(),
                            requireContext().getColorCompat(ColorRes.boosterHighlightColor)
                        )
                    )
                }
            }
        }
    }

    override fun showLoading() = with(binding) {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() = with(binding) {
        loadingView.visibility = View.GONE
    }

    /**
     * When type is neither "ordinar" nor "express", typeTitle[0] is read, and an empty typeTitle
     * would throw there. For type "system" with title "3/5" the formatted string is used;
     * "express" keeps its title unchanged.
     */
    override fun showType(type: String, typeTitle: String) = with(binding) {
        // System bets get their title wrapped into a format string
        val title =
            if (type != "ordinar" && type != "express" && typeTitle[0].isDigit()) {
                getString(StringRes.systemTypeFormat, typeTitle)
            } else {
                typeTitle
            }

        typeSummaryFrame.isVisible = true
        thirdTitle.run {
            isVisible = true
            text = title
        }
    }

    override fun showBetAmount(betAmount: String) = with(binding) {
        amountFrame.isVisible = true
        firstTitle.run {
            isVisible = true
            text = betAmount
        }
    }

    override fun showAmount(amount: String) = with(binding) {
        twelfthTitle.run {
            isVisible = true
        }
        thirteenthTitle.isVisible = true
        twelfthTitle.text = amount
    }

    override fun showOverallOds(overallOds: String) = with(binding) {
        eleventhTitle.isVisible = true
        tenthTitle.isVisible = true
        tenthTitle.text = overallOds
    }

    /**
     * Sets only the text. Visibility of sixthTitle is switched by showEvents and showLoadingDone.
     */
    override fun showCount(count: String) = with(binding) {
        sixthTitle.run {
            text = count
        }
    }

    /**
     * start() returns Unit, so the collapse begins right away, in parallel with the 200 ms
     * rotation back to 0 degrees, not after it.
     */
    override fun collapseFailedEvents() = with(binding) {
        firstIcon.animate().rotation(0f).setDuration(200L).start()
            .also {
                firstExpandable.collapse()
            }
    }

    /**
     * Rotates the arrow to 180 degrees while the failed list expands at the same time.
     */
    override fun expandFailedEvents() = with(binding) {
        firstIcon.animate().rotation(180f).setDuration(200L).start()
            .also {
                firstExpandable.expand()
            }
    }

    /**
     * The insurance container's top margin is 12dp here and 24dp when the list is expanded.
     * showScreenShotInfo also writes this margin (12dp or 8dp), so whichever call runs last wins.
     */
    override fun collapseSucceedEvents() = with(binding) {
        (firstContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = requireContext().dp(12)
        secondIcon.animate().rotation(0f).setDuration(200L).start()
            .also {
                secondExpandable.collapse()
            }
    }

    override fun expandSucceedEvents() = with(binding) {
        (firstContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = requireContext().dp(24)
        secondIcon.animate().rotation(180f).setDuration(200L).start()
            .also {
                secondExpandable.expand()
            }
    }

    override fun showCouponId(couponId: String) = with(binding) {
        fifthTitle.run {
            isVisible = true
            text = getString(StringRes.couponNumberFormat, couponId)
        }
    }

    /**
     * Both keys are shared by newInstance, which writes them, and the presenter factory, which
     * reads them back.
     */
    companion object Factory {
        private const val EXTRA_COUPON_POPUP_INFO = "coupon_popup_info"
        private const val EXTRA_PROGRESS_TO_GET_DRADALOR = "progress_to_get_dradalor"
        fun newInstance(couponComplete: CouponComplete, progressToGetFreebet: ProgressToGetFreebet) =
            CouponCompletePopup().apply {
                arguments = bundleOf(
                    EXTRA_COUPON_POPUP_INFO to couponComplete,
                    EXTRA_PROGRESS_TO_GET_DRADALOR to progressToGetFreebet
                )
            }
    }

    /**
     * Reveals the failed-bets section. A tap on a bet row calls onDismissFailedBetClick, and the
     * layout manager is replaced on every call. showLoadingDone hides each view shown here.
     */
    override fun showEvents(bets: BetEvents) = with(binding) {
        firstList.layoutManager = LinearLayoutManager(context)
        firstList.adapter = betsAdapter.apply {
            betClick = presenter::onDismissFailedBetClick
            setEvents(bets)
        }

        secondButton.run {
            isVisible = true
            isEnabled = true
            setOnClickListener {
                presenter.onFailedEventsButtonClick()
            }
        }

        dividerFour.run {
            isVisible = true
            setOnClickListener {
                presenter.onFailedEventsHeaderClick()
            }
        }

        firstExpandable.isVisible = true

        seventhTitle.isVisible = true
        sixthTitle.isVisible = true
        firstIcon.isVisible = true
        dividerThree.isVisible = true
    }

    /**
     * Sets the empty-state texts, then starts a ChangeBounds transition on the parent so that the
     * following bounds changes animate.
     */
    override fun showEmptyState() = with(binding) {
        fourteenthTitle.text = getString(StringRes.emptyStateTitle)
        sixteenthTitle.text = getString(StringRes.emptyStateSubtitle)

        requireView().run {
            TransitionManager.beginDelayedTransition(parent as ViewGroup, ChangeBounds())
        }
    }

    /**
     * Reverse of showEvents: it disables and hides the button, collapses the list before hiding
     * it, and detaches the header listener.
     */
    override fun showLoadingDone() = with(binding) {
        secondButton.isEnabled = false
        secondButton.isVisible = false

        firstExpandable.collapse()
        firstExpandable.isVisible = false

        dividerFour.setOnClickListener(null)
        dividerFour.isVisible = false

        seventhTitle.isVisible = false
        sixthTitle.isVisible = false
        firstIcon.isVisible = false
        dividerThree.isVisible = false
    }

    override fun showBetsCount(count: String) {
        binding.run {
            fifteenthTitle.text = count
        }
    }

    /**
     * Passes the insurance data to the succeeded-list adapter, keyed by couponId.
     */
    override fun showInsuranceInfo(couponId: Long, info: SellaRioAndScreenShotInfo) {
        succeedAdapter.updateInsurance(couponId, info)
    }

    /**
     * A null couponId hides the container. A percent of 0 leaves it visible but disabled, so taps
     * on the disabled view do not trigger the listener. Exactly 100 gives the full style with the
     * blue set and a 12dp margin. Any other value gives the partial style with an 8dp margin, and
     * ninthTitle shows the remainder: 30 becomes 70.
     */
    override fun showScreenShotInfo(info: SellaRioAndScreenShotInfo) = with(binding) {
        if (info.couponId != null) {
            firstContainer.isVisible = true
            firstContainer.isEnabled = info.insurancePercent > 0
            firstContainer.setOnClickListener {
                presenter.onInsuranceClick(info)
            }
            if (info.insurancePercent == 100) {
                // applyTo rewrites the children's constraints. The container's own top margin is
                // set separately on the next line.
                insuranceBlueBtnConstraintSet.applyTo(firstContainer)
                (firstContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = requireContext().dp(12)
                firstContainer.setBackgroundResource(requireContext().toResId(ColorRes.insuranceFullBackground))
                ivInsurance.setImageTint(requireContext().getColorCompat(ColorRes.insuranceFullColor))
                eighthTitle.text = getString(StringRes.insuranceFullTitle)
                eighthTitle.setTextColor(requireContext().getColorCompat(ColorRes.insuranceFullColor))
                eighthTitle.isAllCaps = true
                ninthTitle.isVisible = false
            } else {
                insuranceGreenBtnConstraintSet.applyTo(firstContainer)
                (firstContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin = requireContext().dp(8)
                firstContainer.setBackgroundResource(requireContext().toResId(ColorRes.insuranceBackground))
                ivInsurance.setImageTint(requireContext().getColorCompat(ColorRes.insuranceColor))
                eighthTitle.text = getString(StringRes.insuranceTitle)
                eighthTitle.setTextColor(requireContext().getColorCompat(ColorRes.insuranceColor))
                eighthTitle.isAllCaps = false
                ninthTitle.isVisible = true
                ninthTitle.text = getString(StringRes.insuranceRemainderFormat, 100 - info.insurancePercent)
            }
        } else {
            firstContainer.isVisible = false
        }
    }

    /**
     * Removes the failed bet at pos from betsAdapter, with a ChangeBounds transition on
     * scrollContainer so the resulting height change animates.
     */
    override fun scrollToPosition(pos: Int) = with(binding) {
        TransitionManager.beginDelayedTransition(scrollContainer, ChangeBounds())
        betsAdapter.removeItem(pos)
    }

    /**
     * A single event gets a flat, transparent card with zero margins. Otherwise the card gets 8dp
     * corners, 2dp elevation, 16dp side margins and a 4dp bottom margin. The callbacks are set
     * before setEvents so that the first bound rows already use them.
     */
    override fun showEventsUpdate(events: BetEvents) = with(binding) {
        if (events.isSingleEvent()) {
            secondCard.radius = 0f
            secondCard.cardElevation = 0f
            secondCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
            )
            (secondCard.layoutParams as FrameLayout.LayoutParams).setMargins(0, 0, 0, 0)
        } else {
            secondCard.radius = requireContext().dpf(8)
            secondCard.cardElevation = requireContext().dpf(2)
            secondCard.setCardBackgroundColor(requireContext().getColorCompat(ColorRes.cardBackgroundColor))
            val bottomMargin = requireContext().dp(4)
            val horizontalMargin = requireContext().dp(16)
            (secondCard.layoutParams as FrameLayout.LayoutParams)
                .setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
        }

        rvSucceedEvents.layoutManager = LinearLayoutManager(context)
        rvSucceedEvents.adapter = succeedAdapter.apply {
            insuranceClick = presenter::onInsuranceClick
            couponClick = presenter::onSaveScreenShotClick
            expressBoosterInfoClick = presenter::onExpressBoosterInfoClick
            safeFreebetClick = presenter::onSafeFreebetClick

            setEvents(events)
        }

        dividerFive.run {
            isVisible = true
            setOnClickListener {
                presenter.onSucceedEventsHeaderClick()
            }
        }

        secondExpandable.isVisible = true
        sixteenthTitle.isVisible = true
        fifteenthTitle.isVisible = true
        secondIcon.isVisible = true
        dividerTwo.isVisible = true
    }

    /**
     * Reverse of the reveal at the end of showEventsUpdate: it hides the succeeded section and
     * detaches its header listener.
     */
    override fun showContent() = with(binding) {
        secondIcon.isVisible = false
        fifteenthTitle.isVisible = false

        dividerFive.isVisible = false
        dividerFive.setOnClickListener(null)

        secondExpandable.collapse()
        secondExpandable.isVisible = false

        sixteenthTitle.isVisible = false
        dividerTwo.isVisible = false
    }

    /**
     * Same flow as showEmptyState, but with the error strings.
     */
    override fun showError() = with(binding) {
        fourteenthTitle.text = getString(StringRes.errorTitle)
        sixteenthTitle.text = getString(StringRes.errorSubtitle)

        requireView().run {
            TransitionManager.beginDelayedTransition(parent as ViewGroup, ChangeBounds())
        }
    }

    /**
     * When insurance is available, the info icon opens a dialog, and the callback passed to the
     * dialog calls onSaveScreenShotClick. When it is not, only the icon is hidden, and any earlier
     * listener stays attached.
     */
    override fun setInsuranceAvailable(available: Boolean) = with(binding) {
        if (available) {
            fifthIcon.isVisible = true
            fifthIcon.setOnClickListener {
                infoDialogHelper.show({
                    presenter.onSaveScreenShotClick()
                })
            }
        } else {
            fifthIcon.isVisible = false
        }
    }

    /**
     * The adapters live in fragment fields and outlive the view. Detaching them drops the link
     * between each RecyclerView and its adapter, so the destroyed view hierarchy is not kept
     * reachable through the adapters.
     */
    override fun onDestroyView() = with(binding) {
        rvSucceedEvents.adapter = null
        binding.firstList.adapter = null

        super.onDestroyView()
    }

    /**
     * resetDialogLayout runs on every start, after super.onStart.
     */
    override fun onStart() {
        super.onStart()

        resetDialogLayout()
    }

}
