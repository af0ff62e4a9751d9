/*
 * Shows the ordinar coupon list, with a presenter that Moxy obtains from the DI scope using the
 * line id taken from the fragment's arguments. The presenter drives the screen through the
 * CouponView overrides, most of which forward directly to the adapter or the amount view. User
 * actions travel the other way, from the adapter's lambdas and method references into presenter
 * handlers. The adapter and amount view are created lazily, and the amount view inflates against
 * the binding, so it must not be touched before the binding exists. Several updates are posted,
 * delayed or tied to the recycler view's layout pass, and the posted and delayed ones check that
 * the view is still attached before they run.
 */
package coupon

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import app.jalvedor.adapter.CouponOrdinarAdapter
import dimens.DimenResIds
import io.monolith.feature.sport.coupon.details.presentation.list.BaseCouponListFragment
import io.monolith.feature.sport.coupon.details.presentation.list.BaseCouponListPresenter
import io.monolith.feature.sport.coupon.details.presentation.list.ordinar.CouponOrdinarPresenter
import io.monolith.feature.sport.coupon.details.ui.view.amount_view.CouponAmountViewOrdinar
import app.resources3.LayoutResIds
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.CouponSettingsOrdinar
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.promo.SportPromoCode
import moxy.ktx.moxyPresenter
import text.ResourceMessage
import app.coroutines.DimensionUtils
import app.coroutines.getScreenLocation
import app.coroutines.hideKeyboard

class CouponOrdinarFragment : BaseCouponListFragment(), CouponView {

    // Resolved from the scope with the line id taken from the fragment arguments
    override val presenter: CouponOrdinarPresenter by moxyPresenter {
        // Koin calls the supplier to build the presenter's parameters, and the supplier reads the
        // line id that create() stored in the arguments; a fragment built without arguments would
        // make requireArguments throw at this point.
        scope.get<CouponOrdinarPresenter>(
            CouponOrdinarPresenter::class,
            null,
            ArgumentsSupplier(this, arrayOf<(Bundle) -> Any?>(LineIdExtractor))
        )
    }

    /**
     * Returns the same Moxy-managed instance, so the base class and this class share one
     * presenter.
     */
    override fun providePresenter(): BaseCouponListPresenter<*> {
        return presenter
    }

    /**
     * Created once and reused by the adapter's layout-change callback, so each animated change
     * fades items and animates their bounds together.
     */
    private val transitionSet by lazy {
        TransitionSet()
            .addTransition(Fade())
            .addTransition(ChangeBounds())
    }

    /**
     * The lambdas are matched to the adapter's constructor by position, so their order must follow
     * its parameter list; reordering two callbacks that share a type would send events to the
     * wrong handler without a compile error.
     */
    override val couponAdapter: CouponOrdinarAdapter by lazy {
        CouponOrdinarAdapter(
            {
                presenter.onOutcomeClick()
            },
            {
                presenter.onOutcomeAmountInputFocusChanged(it)
            },
            { animate, view ->
                presenter.onCouponVisibilityChanged(animate)

                // When animate is true, it waits 200 ms and then scrolls the list; when it is
                // false, it hides the keyboard from the given view.
                if (animate) {
                    binding.recyclerView.postDelayed(
                        {
                            // The delayed block can run after the view is destroyed, so it checks
                            // attachment before touching the binding or calling requireContext.
                            if (isViewAttached()) {
                                val position = view?.getScreenLocation()?.getOrNull(1) ?: 0

                                // scroll so that the focused view ends up in the middle of the screen
                                val destinationYPos =
                                    position - DimensionUtils.screenHeight(requireContext()) / 2
                                binding.recyclerView.smoothScrollBy(0, destinationYPos)
                            }
                        },
                        200L
                    )
                } else {
                    view?.hideKeyboard()
                }
            },
            presenter::onFreebetInfoClick,
            presenter::onPromoCodeInfoClick,
            presenter::onVipOddClick,
            presenter::onFreebetClick,
            presenter::onFreebetCancelClick,
            presenter::onPromoCodeChanged,
            presenter::onPromoCodeClick,
            presenter::onPromoCodeCancelClick,
            {
                // Animates the recycler view's next layout change with the shared fade-plus-bounds
                // set.
                TransitionManager.beginDelayedTransition(
                    binding.recyclerView,
                    transitionSet
                )
            },
            presenter::removeOutcome
        )
    }

    override val amountView: CouponAmountViewOrdinar by lazy {
        // The amount view is inflated with binding.content only as the parent for its layout
        // params, and attachToRoot is false, so this call does not add it to the hierarchy.
        LayoutInflater.from(requireContext()).inflate(
            LayoutResIds.couponAmountViewOrdinar,
            binding.content,
            false
        ) as CouponAmountViewOrdinar
    }

    override fun showCouponSettings(couponSettings: CouponSettingsOrdinar) {
        amountView.setupView(couponSettings)
    }

    override fun showOutcomeInputState(
        selectedOutcome: SelectedOutcome,
        inputState: ResourceMessage,
        isFirstRefresh: Boolean
    ) {
        // Posting defers the adapter update until after the current frame's work; the last
        // argument is evaluated when the posted block runs and is true only if the recycler view
        // is not computing a layout at that moment.
        binding.recyclerView.post {
            if (isViewAttached()) {
                couponAdapter.updateOutcomeInput(
                    selectedOutcome,
                    inputState,
                    isFirstRefresh,
                    !binding.recyclerView.isComputingLayout
                )
            }
        }
    }

    override fun clearCoupon() {
        couponAdapter.notifyPrepareAnimation()
    }

    override fun showPromoCode(outcomeId: Long, promoCode: SportPromoCode) {
        couponAdapter.addPromoCode(outcomeId, promoCode)
    }

    override fun setCouponVisible(isVisible: Boolean) {
        amountView.isVisible = isVisible
    }

    override fun removeOutcome(outcomeId: Long) {
        couponAdapter.addOutcomeReset(outcomeId)
    }

    override fun showTimeLeft(dradalorId: Long, timeLeftInMillis: Long) {
        couponAdapter.updateFreebetTimer(dradalorId, timeLeftInMillis)
    }

    override fun removeDradalor(dradalorId: Long) {
        couponAdapter.markFreebetActivated(dradalorId)
    }

    override fun showFreebet(outcomeId: Long, dradalor: Dradalor) {
        couponAdapter.addDradalor(outcomeId, dradalor)
    }

    override fun clearFreebet(outcomeId: Long) {
        // The dradalor is cleared through the adapter's promo code reset for that outcome.
        couponAdapter.addPromoCodeReset(outcomeId)
    }

    override fun showSelectedOutcomes(
        selectedOutcomes: List<SelectedOutcome>,
        canSendVipOdd: Boolean,
        currency: String,
        vipOddMultiplier: Float
    ) {
        couponAdapter.bindOutcomes(
            selectedOutcomes,
            canSendVipOdd,
            currency,
            vipOddMultiplier
        )
        // Rebinds every item after the new data is set, so this refresh runs no per-item change
        // animations.
        couponAdapter.notifyDataSetChanged()

        // tell the presenter once the list has been measured
        binding.recyclerView.let { recyclerView ->
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (recyclerView.measuredWidth > 0
                        && recyclerView.measuredHeight > 0
                    ) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        presenter.onListLaidOut()
                    }
                }
            })
        }
    }

    override fun showCounters(
        selectedOutcomesCount: Int,
        selectedFreebetsCount: Int,
        lastSelectedFreebetId: Int
    ) {
        // Branch order matters: when the outcome count equals the dradalor count, the first branch
        // wins even if it also equals lastSelectedFreebetId, so the amount stays hidden and
        // dragging is off.
        when (selectedOutcomesCount) {
            selectedFreebetsCount -> {
                amountView.hideAmount()
                amountView.behavior.isDraggable = false
            }

            // Reached only when the outcome count differs from the dradalor count but equals
            // lastSelectedFreebetId.
            lastSelectedFreebetId -> {
                amountView.behavior.isDraggable = true
                amountView.showAmount()
            }

            else -> {
                amountView.behavior.isDraggable = true
            }
        }
    }

    override fun setExpanded(expand: Boolean) {
        super.setExpanded(expand)

        // Bottom padding is 16 dp in px plus the expanded or collapsed dimension, truncated to
        // Int; for example, 32 px at density 2 plus a 48.7 px dimension gives 80.
        val paddingSize = DimensionUtils.dpToPx(requireContext(), 16)
        val paddingSizeInner = if (expand) {
            requireContext().resources.getDimension(DimenResIds.bottomPaddingExpanded)
        } else {
            requireContext().resources.getDimension(DimenResIds.bottomPaddingCollapsed)
        }

        binding.recyclerView.updatePadding(
            bottom = paddingSize + paddingSizeInner.toInt()
        )
    }

    override fun showEmptyState() {
        // Shows the amount field and then resets its value when the coupon has no outcomes.
        amountView.showAmount()
        amountView.resetAmount()
    }

    override fun updateChangedIds(changedIds: Map<Long, Set<Long>>) {
        couponAdapter.updateChangedOdds(changedIds)
    }

    companion object {
        /**
         * Must match the key that LineIdExtractor reads, otherwise the presenter receives null.
         */
        private const val EXTRA_LINE_ID = "line_id"

        fun create(lineId: Long? = null): CouponOrdinarFragment {
            return CouponOrdinarFragment().apply {
                // A null lineId is stored in the bundle as a null value, and the extractor returns
                // that as null.
                arguments = bundleOf(EXTRA_LINE_ID to lineId)
            }
        }
    }
}
