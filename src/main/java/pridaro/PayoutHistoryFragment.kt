/*
 * Shows a list of payout confirmations and passes user actions to a Moxy presenter: item clicks,
 * P2P details, approve and expand actions, scrolling, pull-to-refresh and back. The presenter
 * drives the screen back through the PayoutHistoryView methods. showPayouts replaces the list,
 * addPayouts appends to it, and the other methods toggle the loading, empty, refresh and error
 * views. The adapter is built lazily because it needs requireContext(). It is a fragment field, so
 * it can outlive a view, and it is attached in onViewReady and detached in onDestroyView.
 */
package pridaro

import app.beldaro.PayoutConfirmationAdapter
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.viewmodel.BaseBindingFragment
import com.google.android.material.snackbar.Snackbar
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import io.monolith.feature.wallet.payout.databinding.FragmentPridaRoBinding
import io.monolith.feature.wallet.payout.presentation.history.HistoryPayoutPresenter
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import moxy.ktx.moxyPresenter
import org.koin.core.component.get
import app.core.resources.StringRes

class PayoutHistoryFragment : BaseBindingFragment<FragmentPridaRoBinding>(), PayoutHistoryView {
    private val presenter by moxyPresenter { scope.get<HistoryPayoutPresenter>() }

    /**
     * The Lazy is read through .value, so the first read builds the adapter and wires its
     * listeners, and later reads reuse it.
     */
    private val adapter = lazy {
        // Animates the parent layout whenever the adapter changes an item's bounds.
        PayoutConfirmationAdapter(requireContext()) {
            TransitionManager.beginDelayedTransition(requireView().parent as ViewGroup, ChangeBounds().setDuration(300))
        }.apply {
            setItemClickListener(presenter::onPayoutInfoClick)
            setDetailsClickListener(presenter::onP2PPayoutDetailsClick)
            setSubPayoutClickListener(presenter::onP2PSubPayoutApproveClick)
            setSubConfirmPayoutListener(presenter::onP2PSubPayoutDeclineClick)
            setExpandListener(presenter::onP2pAccordionClick)
        }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPridaRoBinding {
        return FragmentPridaRoBinding::inflate
    }

    override fun onViewReady() {
        with(requireActivity().onBackPressedDispatcher) {
            // Tied to this fragment's view lifecycle, so back presses reach the presenter only while
            // the view is at least started; the toolbar arrow goes through the same path.
            addCallback(viewLifecycleOwner) {
                presenter.onBackPressed()
            }
        }

        binding.toolbar.setNavigationIcon(DrawableRes.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { dispatchBackPressed() }

        val mgr = LinearLayoutManager(context)

        with(binding.listView) {
            // The qualified name is needed because inside with(listView) a bare `adapter` resolves
            // to the RecyclerView's own property.
            adapter = this@PayoutHistoryFragment.adapter.value
            layoutManager = mgr

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Passes raw layout numbers on every scroll event and leaves any decision to
                    // the presenter. For example, 10 children shown from position 40 of 50 items
                    // arrive as (10, 40, 50, dx, dy).
                    presenter.onListScrolled(mgr.childCount, mgr.findFirstVisibleItemPosition(), mgr.itemCount, dx, dy)
                }
            })
        }

        with(binding.swipeRefresh) {
            setOnRefreshListener {
                presenter.onRefresh()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so detaching it here lets the old RecyclerView
        // drop its link to the adapter before the view is gone.
        binding.listView.adapter = null
        super.onDestroyView()
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding.listView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
    }

    override fun showPayouts(payouts: List<PayoutConfirmationInfo>) {
        with(binding) {
            adapter.value.apply {
                // Clearing before adding makes this a full replace, not a merge.
                clearItems()
                addItems(payouts)
            }
            // The list is shown again here in case showEmptyState hid it earlier.
            listView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
    }

    override fun addPayouts(payouts: List<PayoutConfirmationInfo>) {
        // Appends after the current items and leaves visibility as it is.
        adapter.value.addItems(payouts)
    }

    override fun hideRefreshing() {
        // Stops the spinner that the swipe gesture started.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showErrorMessage() {
        Snackbar.make(requireView(), StringRes.error_message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        fun create(): PayoutHistoryFragment {
            return PayoutHistoryFragment()
        }
    }
}
