/*
 * Drives the wallet screen, showing the current balance, the starting page, the pager setup and
 * the payout button. On the first attach it starts two balance streams, and both update the same
 * view, so whichever emits last is shown. The web wallet pager appears only when the constructor
 * flag and the remote toggle agree. Navigation actions go to the Navigator, and a back click is
 * tracked before leaving.
 */
package io.monolith.feature.wallet.main.presentation

import app.analytics3.MixpanelEventHandler2 as MixpanelEventHandler
import app.coroutines.subscribeFlow
import flags.rollout.FeatureToggle
import flags.rollout.RolloutFeature
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.core.common.Currency2 as Currency
import interactors.BalanceSource
import logging.Logger
import brarono.app.core.data.model.balance.Balance
import brarono.app.core.data.model.wallet.WalletPage
import brarono.app.core.ui.navigation.PayoutHistoryScreen
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope
import app.navigation.Navigator
import app.repository.ConfigProvider
import app.wallet.ui.WalletView2

class WalletPresenter(
    private val balanceInteractor: BalanceSource,
    private val featureToggleRepository: ConfigProvider,
    private val navigator: Navigator,
    private val mixpanelApplicationEventHandler: MixpanelEventHandler,
    private val initialPage: WalletPage,
    private val isWebWalletEnabled: Boolean,
) : BasePresenter<WalletView2>() {

    override fun onFirstViewAttach() {
        subscribeBalance()
        collectBalance()
        showInitialPage()
        updateWebWalletVisibility()
    }

    fun onCloseClicked() {
        mixpanelApplicationEventHandler.trackBackClick()
        navigator.goBack()
    }

    fun onPageSelected(position: Int) {
        // The position is used as an index into WalletPage.entries, so pager pages must follow
        // enum order, and an out-of-range position throws.
        when (WalletPage.entries[position]) {
            WalletPage.Refill -> viewState.setButtonVisible(false)
            WalletPage.Payout -> viewState.setButtonVisible(true)
            else -> {}
        }
    }

    fun onPayoutHistoryClicked() {
        navigator.navigateTo(PayoutHistoryScreen)
    }

    private fun subscribeBalance() {
        // The balance is fetched at once and again on each refresh request.
        presenterScope.subscribeFlow(
            balanceInteractor.balanceUpdates.onStart { emit(Unit) }.map { balanceInteractor.fetchBalance() },
            doAction = ::showBalance,
            doOnError = Logger::e,
        )
    }

    private fun collectBalance() {
        presenterScope.subscribeFlow(
            flow = balanceInteractor.getBalanceByTag(tag),
            doAction = ::showBalance,
            doOnError = Logger::e,
        )
    }

    private fun showBalance(response: Balance) {
        // Only the checking part of the balance is shown, formatted with its own currency.
        viewState.showBalance(Currency.format(response.checking.currency, response.checking.amount))
    }

    private fun showInitialPage() {
        viewState.showPage(initialPage)
    }

    private fun updateWebWalletVisibility() {
        // Any toggle value other than On counts as off.
        val isEnabled = featureToggleRepository.getFeatureToggle(RolloutFeature.WEB_WALLET) == FeatureToggle.On
        viewState.setupPager(isWebWalletEnabled && isEnabled)
    }
}
