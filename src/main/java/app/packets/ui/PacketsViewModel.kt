/*
 * Loads refill packets and a promo-access flag into UI state, and reloads them each time the
 * interactor's change flow emits. The init block starts the subscription and then makes the first
 * load. Clicks are turned into navigation. A click of intent on a packet is handed to the auth
 * guard's requireLogin, which acknowledges the packet and then swaps in the refill screen.
 */
package app.packets.ui

import androidx.lifecycle.viewModelScope
import app.coroutines.buildAsyncPair
import app.coroutines.launchRequest
import app.coroutines.subscribeFlow
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import feature.packets.interactor.PacketsInteractor
import interactors.AuthGuard
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.ui.navigation.PacketInfoScreen
import brarono.app.core.ui.navigation.RefillScreen

class PacketsViewModel(
    private val interactor: PacketsInteractor,
    private val checkAuthAndRedirectInteractor: AuthGuard,
    private val navigator: Navigator
) : BaseViewModel<PacketsUiState, Any>(PacketsUiState()) {

    init {
        subscribePacketsUpdate()
        getPackets()
    }

    private fun subscribePacketsUpdate() {
        // Each emission from observeChanges starts a full reload through getPackets.
        viewModelScope.subscribeFlow(
            interactor.observeChanges(),
            doAction = { getPackets() },
        )
    }

    private fun getPackets() {
        // buildAsyncPair returns both results as one pair, which onSuccess destructures into the
        // packet list and the promo flag.
        viewModelScope.launchRequest(
            request = { buildAsyncPair(interactor::getRefillPackets, interactor::hasPromoAccess) },
            onSuccess = { (packets, isPromoAllow) ->
                if (packets.isNotEmpty()) {
                    // The promo input visibility follows the flag, whether or not packets were
                    // returned.
                    applyUiState { copy(packets = packets, showPromoCodeInput = isPromoAllow, showEmpty = false) }
                } else {
                    // An empty result replaces the previous packets list in state, so after a
                    // refresh that returns nothing only the empty flag is shown.
                    applyUiState { copy(packets = packets, showPromoCodeInput = isPromoAllow, showEmpty = true) }
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    fun onBackClick() {
        navigator.goBack()
    }

    fun onPacketClick(packet: RefillPacket) {
        navigator.navigateTo(PacketInfoScreen(packet))
    }

    fun onPacketWantClick(packetId: Int) {
        // The acknowledge request is launched only from inside the block passed to requireLogin.
        // On success, replaceScreen puts the refill screen in place of this one instead of
        // stacking it.
        checkAuthAndRedirectInteractor.requireLogin {
            viewModelScope.launchRequest(
                request = { interactor.acknowledge(packetId) },
                onSuccess = { navigator.replaceScreen(RefillScreen) },
                attachLoaderHandler = true,
                attachErrorHandler = true
            )
        }
    }
}
