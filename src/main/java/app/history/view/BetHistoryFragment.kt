/*
 * Shows a paged bet history list and serves as the Moxy view for HistoryBetPresenter, which is
 * built from the tab in the fragment arguments. Adapter click callbacks, the scroll listener and
 * pull-to-refresh send user actions to the presenter. The presenter answers through the
 * BetHistoryView methods, which replace or extend the list, update cashout and insurance offers,
 * toggle the empty and loading views, or open the cashout dialog. The adapter lives as long as the
 * fragment, while the RecyclerView is rebuilt with each view.
 */
package app.history.view

import android.content.DialogInterface
import android.os.Build
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.Currency2
import app.core.resources.StringRes
import app.core.viewmodel.BaseBindingFragment
import app.history.adapter.HistoryAdapter
import com.google.android.material.snackbar.Snackbar
import helpers.InfoDialogHelper
import functions.TriFunction
import io.monolith.feature.history.databinding.FragmentBetHistoryBinding
import io.monolith.feature.history.presentation.HistoryTab
import io.monolith.feature.history.presentation.bet.HistoryBetPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.history.Data
import brarono.app.core.data.model.insurance.Insurance
import org.koin.core.parameter.parametersOf

class BetHistoryFragment : BaseBindingFragment<FragmentBetHistoryBinding>(), BetHistoryView {

    /**
     * Moxy keeps this presenter when the view is recreated. The factory resolves it from the Koin
     * scope with the tab as its parameter. The tab is null if the argument is missing or of
     * another type.
     */
    private val presenter: HistoryBetPresenter by moxyPresenter {
        scope.get<HistoryBetPresenter>(HistoryBetPresenter::class, null) {
            val bundle = requireArguments()
            // the typed getSerializable overload exists only from API 33
            val tab = if (Build.VERSION.SDK_INT < 33) {
                bundle.getSerializable("tab") as? HistoryTab
            } else {
                bundle.getSerializable("tab", HistoryTab::class.java)
            }
            parametersOf(tab)
        }
    }

    private val infoDialogHelper = InfoDialogHelper(this)

    /**
     * Lazy, so requireContext is first called in onViewReady, and the same instance is reused when
     * the view is recreated.
     */
    private val adapter by lazy {
        HistoryAdapter(requireContext(), {
            // When the adapter invokes this lambda, the next layout change of the fragment view's
            // parent is animated with ChangeBounds over 300 ms.
            val root = requireView().parent as ViewGroup
            TransitionManager.beginDelayedTransition(root, ChangeBounds().setDuration(300))
        }).apply {
            // A data tap first opens the info dialog, and the presenter is told only if the user
            // takes the positive action.
            onDataClick = { data ->
                infoDialogHelper.show(
                    positiveAction = { presenter.onDataClick(data) }
                )
            }
            onIdClick = presenter::onMatchClick
            onCashoutClick = presenter::onCashoutClick
            onInsuranceClick = presenter::onInsuranceClick
            onTypeBetClick = presenter::onSystemCalculationClick
        }
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentBetHistoryBinding> {
        return BetHistoryBindingInflater
    }

    override fun onViewReady() {
        LinearLayoutManager(context).also { manager ->
            binding.recyclerView.layoutManager = manager
            // With default item animations off, the delayed transition from the adapter callback
            // is the only animation of list changes.
            binding.recyclerView.itemAnimator = null
            binding.recyclerView.adapter = adapter
            // Every scroll event is forwarded, and the presenter decides whether to load another
            // page.
            binding.recyclerView.addOnScrollListener(PaginationScrollListener(manager, this))
        }
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
    }

    private fun onRefresh() {
        presenter.onRefresh()
    }

    override fun showHistory(historyItems: List<Data>, currency: String) {
        adapter.currency = currency
        // Clearing first makes this a full replacement, unlike addHistoryItems, which appends the
        // next page.
        adapter.clearAll()
        adapter.submitItems(historyItems)
    }

    override fun addHistoryItems(historyItems: List<Data>) {
        adapter.submitItems(historyItems)
    }

    override fun removeItem(id: Long) {
        adapter.removeItem(id)
        // A removal can empty the list: removing the last remaining bet leaves itemCount at 0 and
        // shows the empty view.
        setEmptyVisible(adapter.itemCount == 0)
    }

    override fun setEmptyVisible(show: Boolean) {
        binding.empty.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showCashouts(cashouts: List<Cashout>, insurances: List<Insurance>) {
        adapter.updatePossibleCashouts(cashouts, insurances)
    }

    override fun showCashoutDialog(cashout: Cashout, currency: String) {
        // The amount is formatted only for the message, and confirming passes the raw amount and
        // coupon id to the presenter.
        val formattedCashout = Currency2.format(currency, cashout.amount)
        val text = getString(StringRes.cashout_dialog_message, formattedCashout)
        AlertDialog.Builder(requireContext())
            .setTitle(StringRes.cashout_dialog_title)
            .setMessage(text)
            .setCancelable(true)
            .setPositiveButton(StringRes.cashout_dialog_confirm) { dialog, which -> onCashoutConfirmed(cashout, dialog, which) }
            .setNegativeButton(StringRes.cancel) { dialog, which -> onCashoutCancelled(dialog, which) }
            .create()
            .show()
    }

    override fun showSnackbarError() {
        val snackbar = Snackbar.make(requireView(), StringRes.snackbar_error, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Detaching before super lets the destroyed RecyclerView drop its link to the adapter,
        // which outlives it as a fragment field.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun onCashoutConfirmed(cashout: Cashout, dialog: DialogInterface, which: Int) {
        presenter.performCashout(cashout.couponId, cashout.amount)
        dialog.dismiss()
    }

    private fun onCashoutCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private class PaginationScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: BetHistoryFragment,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val visibleItemCount = manager.childCount
            val totalItemCount = manager.itemCount
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            fragment.presenter.onScrolled(visibleItemCount, firstVisibleItemPosition, totalItemCount, dx, dy)
        }
    }

    private object BetHistoryBindingInflater :
        TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentBetHistoryBinding> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentBetHistoryBinding {
            return FragmentBetHistoryBinding.inflate(p1, p2, p3)
        }
    }

    companion object {
        fun newInstance(tab: HistoryTab) =
            BetHistoryFragment().apply {
                // The key must stay "tab" to match the lookup in the presenter factory.
                arguments = bundleOf(
                    "tab" to tab,
                )
            }
    }
}
