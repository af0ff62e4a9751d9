/*
 * Shows a coupon's selected outcomes through one booster-aware adapter and passes odd picks to the
 * multiple-bet presenter. showOutcomes loads the outcomes into the adapter and redraws it. It then
 * waits for the list to be laid out at a real size before it tells the presenter.
 */
package app.coupon2

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.adapter.ExpressBoosterAdapter
import app.jalvedor.adapter.SelectedOutcomesAdapter
import app.coupon.binding2.CouponOrdinarBinding
import io.monolith.feature.sport.coupon.details.presentation.list.BaseCouponListFragment
import io.monolith.feature.sport.coupon.details.presentation.list.multiple.BaseCouponMultiplePresenter
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.coupon.response.CouponBooster

abstract class CouponOutcomesFragment : BaseCouponListFragment(), CouponListView {

    protected abstract val outcomesAdapter: ExpressBoosterAdapter
    protected abstract val multiplePresenter: BaseCouponMultiplePresenter<*, *>

    /**
     * The base fragment gets this same adapter instance, so both sides work on one list.
     */
    override val couponAdapter: SelectedOutcomesAdapter
        get() = outcomesAdapter

    override fun onOddClick(odd: String) {
        multiplePresenter.onOddSelected(odd)
    }

    override fun showOutcomes(selectedOutcomes: List<SelectedOutcome>, booster: CouponBooster?) {

        outcomesAdapter.setOutcomes(selectedOutcomes,booster)
        outcomesAdapter.notifyDataSetChanged()

        // The binding must be a CouponOrdinarBinding, because any other layout makes this cast
        // throw.
        with(binding as CouponOrdinarBinding) {
            // Each call adds a new listener, and each one removes itself after its first sized
            // layout. So every call made before layout leads to its own onOutcomesLaidOut.
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(OutcomesLayoutListener(recyclerView, this@CouponOutcomesFragment))
        }
    }

    // Notifies the presenter once the outcomes list has been laid out with a non-zero size.
    private class OutcomesLayoutListener(
        private val recyclerView: RecyclerView,
        private val fragment: CouponOutcomesFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // A layout pass that leaves the list at zero width or height is ignored, and the
            // listener stays registered.
            if (
                recyclerView.measuredWidth > 0 &&
                recyclerView.measuredHeight > 0
            ) {

                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.multiplePresenter.onOutcomesLaidOut()
            }
        }
    }
}
