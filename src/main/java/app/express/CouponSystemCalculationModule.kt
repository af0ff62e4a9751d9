/*
 * Shows the express combinations of one system coupon in a list, driven by a Moxy presenter.
 * newInstance packs the coupon id, system type and currency into the fragment arguments, and the
 * presenter delegate reads them when it first builds the presenter. setupViews sends two clicks to
 * the presenter's calculate and reset. The presenter pushes loading state, the system type text
 * and the express list back through the ExpressView methods.
 */
package app.express

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding5.ListBinding
import app.core.viewmodel.BaseMvpFragment
import app.dorrovia.ExpressAdapter
import io.monolith.feature.sport.coupon.system_calculation.presentation.CouponSystemCalculationPresenter
import brarono.app.core.data.model.history.Express
import moxy.ktx.MoxyKtxDelegate
import org.koin.core.parameter.parametersOf as argsOf

class CouponSystemCalculationModule : BaseMvpFragment<ListBinding>(), ExpressView {

    /**
     * Moxy keeps the presenter under this fixed tag, so it survives view recreation and the
     * arguments are read only when it is first created.
     */
    private val presenter: CouponSystemCalculationPresenter by MoxyKtxDelegate(
        mvpDelegate,
        CouponSystemCalculationPresenter::class.java.name + ".presenter"
    ) {
        scope.get<CouponSystemCalculationPresenter> {
            // requireArguments throws if the fragment was not made through newInstance; a missing
            // string falls back to empty text.
            argsOf(
                requireArguments().getLong(ARG_COUPON_ID),
                requireArguments().getString(ARG_SYSTEM_TYPE, ""),
                requireArguments().getString(ARG_CURRENCY, "")
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ListBinding
        get() = ListBinding::inflate

    override fun setupViews() {
        binding.imageView.setOnClickListener(::onCalculateClick)
        binding.container.setOnClickListener(::onResetClick)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, the ChangeBounds transition in showExpress is the only animation
        // when the list changes.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = expressAdapter
    }

    private fun onCalculateClick(view: View) {
        presenter.calculate()
    }

    private fun onResetClick(view: View) {
        presenter.reset()
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showSystemType(systemType: String) {
        binding.subtitleView.text = systemType
    }

    override fun showExpress(items: List<Express>) {
        // Animates the parent of this fragment's view over 200 ms, so its bounds move smoothly as
        // the new list resizes it.
        val binding = requireView().parent as ViewGroup
        TransitionManager.beginDelayedTransition(binding, ChangeBounds().apply {
            duration = 200L
        })
        expressAdapter.setItems(items)
    }

    /**
     * Built on first use in setupViews and kept by the fragment instance, so it outlives each
     * view.
     */
    private val expressAdapter: ExpressAdapter by lazy {
        ExpressAdapter(requireContext())
    }

    companion object {

        private const val ARG_COUPON_ID: String = "arg_coupon_id"
        private const val ARG_SYSTEM_TYPE: String = "arg_system_type"
        private const val ARG_CURRENCY: String = "arg_currency"

        fun newInstance(couponId: Long, systemType: String, currency: String) =
            CouponSystemCalculationModule().apply {
                arguments = bundleOf(
                    ARG_COUPON_ID to couponId,
                    ARG_SYSTEM_TYPE to systemType,
                    ARG_CURRENCY to currency
                )
            }
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes, because the adapter outlives the RecyclerView
        // and setupViews attaches it again.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
