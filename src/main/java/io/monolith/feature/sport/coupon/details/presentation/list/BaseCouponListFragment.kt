package io.monolith.feature.sport.coupon.details.presentation.list

import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.core.resources.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.hideKeyboard
import app.coupon.binding2.CouponOrdinarBinding
import app.jalvedor.adapter.SelectedOutcomesAdapter
import app.sport.freebets.DradalorView
import io.monolith.feature.sport.coupon.details.ui.view.amount_view.BaseCouponAmountView
import text.ResourceMessage

/**
 * A coupon page (single bets, express, system): the list of selected outcomes with the stake panel
 * laid over it as a bottom sheet. The panel's input goes to the page's presenter; the commands the
 * three pages share are answered here.
 */
abstract class BaseCouponListFragment : BaseBindingFragment<CouponOrdinarBinding>(), DradalorView {

    abstract val presenter: BaseCouponListPresenter<*>

    protected abstract val couponAdapter: SelectedOutcomesAdapter

    protected abstract val amountView: BaseCouponAmountView

    private var reloadOnResume = false

    open fun providePresenter(): BaseCouponListPresenter<*> = presenter

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CouponOrdinarBinding =
        CouponOrdinarBinding::inflate

    /** False once the view is gone, so posted work can skip itself. */
    protected fun isViewAttached(): Boolean = hasBinding() && isAdded && view != null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = couponAdapter
        }
        binding.content.addView(amountView)
        val presenter = providePresenter()
        with(amountView) {
            onAmountChanged = presenter::onAmountChanged
            onSendCouponClick = presenter::onSendClick
            onAcceptOddsSelected = presenter::onAcceptOddsSelected
            onAccountSelected = presenter::onBalanceSelected
            onAmountViewExpanded = { presenter.onCouponVisibilityChanged(true) }
            onAmountViewCollapsed = { presenter.onCouponVisibilityChanged(false) }
        }
    }

    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        (amountView.parent as? ViewGroup)?.removeView(amountView)
        super.onDestroyView()
    }

    override fun showLoading() {
        binding.loadingView.isVisible = true
    }

    override fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    override fun showSingleEvent() {
        binding.recyclerView.scrollToPosition(0)
    }

    /** The stake panel slides up over the list once the list is laid out. */
    override fun animateContent() {
        TransitionManager.beginDelayedTransition(binding.content, Slide(Gravity.BOTTOM))
        amountView.isVisible = true
    }

    override fun clearInput() {
        amountView.resetAmountLayout()
    }

    override fun showCurrencyLimits(currency: String, maxAmount: Float) {
        amountView.showMaxAmountOption(currency, maxAmount)
    }

    override fun showAmountLimits(minAmount: Long, avgAmount: Long, maxAmount: Long) {
        amountView.showDefaultAmounts(minAmount, avgAmount, maxAmount)
    }

    override fun showAcceptance(accept: Boolean) {
        amountView.setAcceptOdds(accept)
    }

    override fun showInputState(inputState: ResourceMessage) {
        amountView.updateWinAmount(inputState)
    }

    override fun showEmptyState() {
        amountView.resetAmountLayout()
    }

    override fun setButtonEnabled(enable: Boolean) {
        amountView.setSendEnabled(enable)
    }

    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    /** The stake panel's amount inputs are done with: the keyboard goes and the panel collapses. */
    override fun showSuccess() {
        hideKeyboard()
        amountView.collapse()
    }

    /** The odds of the coupon changed: the user is told before betting on. */
    override fun showDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(StringRes.betStatusOddChanged)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showInfo() {
        amountView.expand()
    }

    override fun closeScreen() {
        parentFragment?.parentFragmentManager?.popBackStack() ?: parentFragmentManager.popBackStack()
    }

    override fun setExpanded(expand: Boolean) {
        if (expand) amountView.expand() else amountView.collapse()
    }

    /** A free bet used elsewhere leaves the page the way an expired one does. */
    override fun markFreebetUsed(dradalorId: Long) {
        removeDradalor(dradalorId)
    }

    override fun showFreebetIds(ids: Set<Long>) {
        couponAdapter.updateOutcomesByIds(ids)
    }

    fun showMinAmountError() {
        amountView.highlightMinAmount()
    }

    fun showMaxAmountError() {
        amountView.highlightMaxAmount()
    }

    fun showAvgAmountError() {
        amountView.highlightAvgAmount()
    }

    fun showNoInternet() {
        Toast.makeText(requireContext(), StringRes.errorNoInternet, Toast.LENGTH_SHORT).show()
    }

    fun showUnknownError() {
        showGenericError()
    }

    fun reloadDataWhenViewIsForeground() {
        reloadOnResume = true
    }

    override fun onResume() {
        super.onResume()
        if (reloadOnResume) {
            reloadOnResume = false
            providePresenter().onViewForeground()
        }
    }
}
