/*
 * Drives a referral statistics screen: it loads referral history for a chosen date range in pages
 * and publishes the balance, total profit and accumulated referral list as UI state. The range
 * starts as the last seven days. Picking a date through showDatePicker and then setDate replaces
 * one bound, clears the list and calls presenter.start(). Each loadPage call formats both dates
 * and fetches one page from the interactor. It stores the returned balance and profit, appends the
 * page's referrals and emits a new state built from all of them.
 */
package app.referral

import androidx.lifecycle.viewModelScope
import app.coroutines.MoneyFormatter
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.pagination.subscribeWithPagination
import brarono.app.core.data.model.referral.Referral
import brarono.app.core.data.model.referral.ReferralProgramHistory
import paging.PagedView
import paging.PagingPresenter
import referral.interactor.ReferralProgramInteractor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReferralProgramStatViewModel(
    private val interactor: ReferralProgramInteractor,
    private val paginator: PagingPresenter<ReferralProgramStatViewModel>,
    private val navigator: Navigator,
) : BaseViewModel<ReferralProgramStatUiState, ReferralUiSignal>(ReferralProgramStatUiState()), PagedView {

    override val presenter = paginator

    fun onBackClick() = navigator.goBack()

    /**
     * Dates go out as yyyy-MM-dd in the device's default time zone, and Locale.ENGLISH keeps the
     * digits ASCII whatever the device language.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        timeZone = Calendar.getInstance().timeZone
    }
    var endDate = Date(System.currentTimeMillis())
        private set
    /**
     * This is seven days before the moment the view model is built, keeping the current time of
     * day, so a range opened on a Friday starts on the previous Friday.
     */
    var startDate = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -7)
    }.time
        private set

    /**
     * Either bound can be set past the other, because nothing here checks that startDate precedes
     * endDate.
     */
    fun setDate(date: Date, isStartDate: Boolean) {
        if (isStartDate) startDate = date else endDate = date

        // Clearing first keeps referrals from the old range out of the list that the next pages
        // append to.
        referrals.clear()

        presenter.start()
    }

    fun showDatePicker(isStartDate: Boolean) {
        val date = Calendar.getInstance()

        if (isStartDate) date.time = startDate else date.time = endDate

        // Calendar.MONTH is zero-based, so monthOfYear runs from 0 to 11.
        sendSignal(
            ShowDatePicker(
                year = date.get(Calendar.YEAR),
                monthOfYear = date.get(Calendar.MONTH),
                dayOfMonth = date.get(Calendar.DAY_OF_MONTH),
                isStartDate = isStartDate,
            )
        )
    }

    private val referrals = mutableListOf<Referral>()
    private var balance = ""
    private var totalProfit = ""

    // Bound only after all state above is initialized
    init {
        presenter.bind(this)
    }

    override fun onScrolled(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int, dx: Int, dy: Int) {
        super<PagedView>.onScrolled(firstVisibleItem, visibleItemCount, totalItemCount, dx, dy)
    }

    override fun loadPage(page: Int, pageSize: Int, isFirstLoad: Boolean) {
        // Every page overwrites balance and profit, so the state shows the figures from the last
        // page loaded while referrals keep growing: two pages of 20 give a state with 40 items.
        viewModelScope.subscribeWithPagination(
            doAction = {
                val startDate = dateFormat.format(startDate)
                val endDate = dateFormat.format(endDate)
                val referralHistory = interactor.getReferralHistory(startDate, endDate, page, pageSize)
                balance = referralHistory.balance
                totalProfit = referralHistory.totalProfit

                referralHistory.referrals
            },
            doOnSuccess = { newReferrals ->
                referrals += newReferrals

                updateUiOnce {
                    // A copy of referrals goes to the state, so later appends never change a state
                    // that was already emitted.
                    // The view model's own fields: the state this lambda gets as its receiver has the same names.
                    ReferralProgramStatUiState(
                        balance = MoneyFormatter.format(this@ReferralProgramStatViewModel.balance),
                        totalProfit = MoneyFormatter.format(this@ReferralProgramStatViewModel.totalProfit),
                        referrals = this@ReferralProgramStatViewModel.referrals.toList(),
                    )
                }
            },
            paginator = presenter,
            attachLoaderHandlerForFirstPage = true,
            attachErrorHandler = true,
        )
    }
}
