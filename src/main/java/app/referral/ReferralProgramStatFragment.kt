/*
 * Shows referral statistics: a balance and total profit summary, a start and end date, and a paged
 * list of referrals. Each renderState call rebinds the summary, the list and the summary card's
 * visibility. Label taps call viewModel.showDatePicker, and a ShowDatePicker signal opens the
 * dialog in handleSignal. A picked date is shown on its label at once and passed to
 * viewModel.setDate. Back presses, the toolbar and pagination are set up in unbindUiState.
 */
package app.referral

import ui.adapters.ReferralAdapter
import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateFragment
import app.bootstrap.ColorRes
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.coroutines.resolveThemeAttrResourceId as getAttrResId
import databinding.FragmentReferralStatBinding
import app.delegateadapter.CompositeAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import brarono.app.core.data.model.referral.Referral
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pagination.bindScrollPagination

class ReferralProgramStatFragment :
    BaseUiStateFragment<FragmentReferralStatBinding, ReferralProgramStatUiState, ReferralUiSignal, ReferralProgramStatViewModel>() {

    companion object {
        fun newInstance() = ReferralProgramStatFragment()
    }

    override val viewModel: ReferralProgramStatViewModel by viewModel()

    /**
     * Formats as two-digit day, a comma, the full month name and a four-digit year in the device
     * locale, in the time zone of a default Calendar.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("dd, MMMM yyyy", Locale.getDefault()).apply {
            timeZone = Calendar.getInstance().timeZone
        }

    /**
     * Created once per fragment and kept when the view is recreated, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val adapter: CompositeAdapter by lazy {
        CompositeAdapter(ReferralAdapter())
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralStatBinding =
        FragmentReferralStatBinding::inflate

    override fun renderState(prevUiState: ReferralProgramStatUiState?, uiState: ReferralProgramStatUiState) {
        bindSummary(uiState.balance, uiState.totalProfit)
        showReferrals(uiState.referrals)
        updateEmptyState(uiState.referrals.isEmpty())
    }

    override fun handleSignal(uiSignal: ReferralUiSignal) {
        when (uiSignal) {
            is ShowDatePicker -> showDatePicker(
                uiSignal.year,
                uiSignal.monthOfYear,
                uiSignal.dayOfMonth,
                uiSignal.isStartDate
            )
        }
    }

    override fun unbindUiState() {
        with(binding) {
            // The callback is tied to this fragment's view lifecycle, so back presses reach the
            // view model only while the fragment's view is active.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBackClick()
            }
            toolbar.setNavigationIcon(DrawableRes.ic_back)
            toolbar.setNavigationOnClickListener { dispatchBackPressed() }

            val linearLayoutManager = LinearLayoutManager(context)
            rvStat.adapter = adapter
            rvStat.layoutManager = linearLayoutManager
            // With no item animator, the full item reset on each render does not animate.
            rvStat.itemAnimator = null

            binding.rvStat.bindScrollPagination(linearLayoutManager, viewModel)
        }
    }

    /**
     * Detaching first removes the RecyclerView's observer from the long-lived adapter, so the
     * destroyed view cannot be reached through it.
     */
    override fun onDestroyView() {
        binding.rvStat.adapter = null
        super.onDestroyView()
    }

    private fun bindSummary(balance: String, totalProfit: String) {
        binding.titleView.text = balance
        binding.amountView.text = totalProfit
        // Dates are read from the view model's startDate and endDate, not from the state;
        // footerText holds the start and captionView the end.
        binding.footerText.text = dateFormat.format(viewModel.startDate)
        binding.captionView.text = dateFormat.format(viewModel.endDate)
        binding.footerText.setOnClickListener { viewModel.showDatePicker(true) }
        binding.captionView.setOnClickListener { viewModel.showDatePicker(false) }
    }

    private fun showReferrals(referrals: List<Referral>) {
        adapter.setItems(referrals)
    }

    /**
     * show is true when there are no referrals, and in that case the summary card is hidden.
     */
    private fun updateEmptyState(show: Boolean) {
        binding.summaryCard.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int, isStartDate: Boolean) {
        val themeId = requireContext().getAttrResId(ColorRes.datePickerTheme)
        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                themeId,
                { _, y: Int, m: Int, d: Int ->
                    val cal = Calendar.getInstance().apply {
                        set(y, m, d)
                    }
                    // The dialog's month m is zero-based, as Calendar.set expects, so it is passed
                    // unchanged, and the other fields keep the current time of day. The label
                    // changes here, before the view model gets the date.
                    if (isStartDate) {
                        binding.footerText.text = dateFormat.format(cal.time)
                    } else {
                        binding.captionView.text = dateFormat.format(cal.time)
                    }
                    viewModel.setDate(cal.time, isStartDate)
                },
                year,
                monthOfYear,
                dayOfMonth
            )
        datePickerDialog.show()
    }

}
