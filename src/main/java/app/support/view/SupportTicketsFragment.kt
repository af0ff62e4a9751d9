/*
 * Shows the user's support tickets in a pull-to-refresh list whose state is driven by a Moxy
 * presenter. Ticket clicks, refresh, the create button and back presses go to the presenter, which
 * calls back through the view methods. The presenter is built from the Koin scope using the
 * "ticket_id" argument, so the fragment must be made through newInstance. The adapter lives as
 * long as the fragment, and its link to the list is cut when the view is destroyed.
 */
package app.support.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.DrawableRes
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.dispatchBackPressed
import app.coroutines.scrollToTopWithDelay
import app.coroutines.setClickListenerWithDelay
import app.support.adapters.TicketsAdapter
import app.ui.binding2.SwipeRefreshListBinding
import io.monolith.feature.support.tickets.presentation.tickets.SupportTicketsPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.support.Ticket
import org.koin.core.parameter.parametersOf

class SupportTicketsFragment : BaseBindingFragment<SwipeRefreshListBinding>(), SupportTicketsView {

    /**
     * Built on first access; requireArguments throws if no arguments were set, and a missing key
     * gives 0.
     */
    private val presenter: SupportTicketsPresenter by moxyPresenter {
        scope.get<SupportTicketsPresenter> {
            parametersOf(requireArguments().getLong("ticket_id"))
        }
    }

    /**
     * Created once per fragment instance and reused if the view is recreated, which is why
     * onDestroyView detaches it.
     */
    private val adapter by lazy {
        TicketsAdapter(requireContext())
            .apply {
                setOnTicketClickListener(presenter::onTicketClick)
            }
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SwipeRefreshListBinding =
        SwipeRefreshListBinding::inflate

    override fun onViewReady() = with(binding) {
        // Tied to the fragment's view lifecycle, so the callback is dropped with the view and back
        // presses go to the presenter only while it is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackPressed()
        }

        toolbar.setNavigationIcon(DrawableRes.icBack)
        toolbar.setNavigationOnClickListener {
            // Going through the dispatcher reaches the callback above, so the toolbar arrow and
            // the system back button both end in presenter.onBackPressed.
            dispatchBackPressed()
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Hide the create button while scrolling down, show it again when scrolling up
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A 10 px dead zone stops small jitter from toggling the button: dy 4 leaves it as
                // it is, while dy 15 hides it and dy -15 shows it.
                if (dy > 10) {
                    fab.hide()
                } else if (dy < -10) {
                    fab.show()
                }
            }
        })
        fab.setClickListenerWithDelay { presenter.onCreateTicketClick() }
        refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    /**
     * Not part of SupportTicketsView, so only code holding the fragment itself can call it.
     */
    fun scrollToTop() {
        binding.recyclerView.scrollToTopWithDelay()
    }

    override fun onDestroyView() = with(binding) {
        // Cleared before super so the long-lived adapter stops holding the destroyed RecyclerView.
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun showTickets(tickets: List<Ticket>) = with(binding) {
        // An empty list is never passed to the adapter, so the previous items stay in it, hidden.
        if (tickets.isEmpty()) {
            emptyText.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyText.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            adapter.setTickets(tickets)
        }
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
        // Also stops the swipe spinner, so one call ends both the first load and a
        // pull-to-refresh.
        binding.refreshLayout.isRefreshing = false
    }

    override fun animateContent() {
        // Starts fully transparent and fades in to opaque.
        binding.recyclerView.alpha = 0f
        binding.recyclerView.animate().alpha(1f)
    }

    override fun setCreateEnabled(enable: Boolean) {
        binding.fab.isEnabled = enable
    }

    companion object Factory {
        /**
         * The only place that sets the "ticket_id" argument the presenter needs.
         */
        fun newInstance(ticketId: Long) =
            SupportTicketsFragment().apply {
                arguments = bundleOf("ticket_id" to ticketId)
            }
    }
}
