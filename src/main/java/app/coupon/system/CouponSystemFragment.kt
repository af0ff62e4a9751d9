/*
 * Shows the outcomes of a system coupon and hosts its amount view. The presenter comes from the
 * Koin scope through a Moxy delegate and is also handed to the base class as its multiple
 * presenter. Coupon settings and possible types go from the presenter into the amount view. A type
 * the user picks there goes back to the presenter through the listener wired in onViewCreated.
 */
package app.coupon.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.jalvedor.adapter.ExpressBoosterAdapter
import app.coupon2.CouponOutcomesFragment
import app.resources3.LayoutResIds
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.BaseCouponMultiplePresenter
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.system.CouponSystemPresenter
import io.monolith.feature.sport.coupon.details.ui.view.amount_view.CouponAmountViewSystem
import brarono.app.core.data.model.coupon.CouponSettingsSystem
import brarono.app.core.data.model.coupon.response.PossibleType
import moxy.ktx.MoxyKtxDelegate

class CouponSystemFragment : CouponOutcomesFragment(), CouponSystemView {

    /**
     * The view is inflated lazily on first access, so binding and context must already exist;
     * attachToRoot is false, so it is not added to binding.content here.
     */
    override val amountView: CouponAmountViewSystem by lazy {
        LayoutInflater.from(requireContext())
            .inflate(LayoutResIds.couponAmountViewSystem, binding.content, false) as CouponAmountViewSystem
    }

    /**
     * Removing an outcome from the list goes straight to presenter.removeOutcome.
     */
    override val outcomesAdapter: ExpressBoosterAdapter by lazy { ExpressBoosterAdapter(presenter::removeOutcome) }

    override val multiplePresenter: BaseCouponMultiplePresenter<*, *>
        get() = presenter

    /**
     * The delegate keys the presenter by the class name plus ".presenter"; the factory only runs
     * when Moxy has no presenter under that key.
     */
    override val presenter: CouponSystemPresenter by MoxyKtxDelegate(
        mvpDelegate,
        CouponSystemPresenter::class.java.name + ".presenter"
    ) { scope.get<CouponSystemPresenter>() }

    /**
     * Timers and removal of these items are deliberately no-ops in this fragment.
     */
    override fun showTimeLeft(dradalorId: Long, timeLeftInMillis: Long) = Unit
    override fun removeDradalor(dradalorId: Long) = Unit

    override fun showCouponSettings(couponSettings: CouponSettingsSystem) {
        amountView.setupView(couponSettings)
    }

    override fun showPossibleTypes(possibleTypes: List<PossibleType>, selectedPossibleType: String) {
        amountView.setupPossibleTypes(possibleTypes, selectedPossibleType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching amountView here inflates it if it was not already created.
        amountView.setOnPossibleTypeSelected(presenter::onPossibleTypeSelected)
    }

    companion object {
        fun newInstance() = CouponSystemFragment()
    }
}
