package app.packets.ui

import androidx.lifecycle.viewModelScope
import app.coroutines.launchDataLoad
import app.coroutines.launchFlowSubscription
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

    /**
     * The update subscription starts before the first load, so a change emitted during that load
     * still triggers a reload.
     */
    init {
        subscribePacketsUpdate()
        getPackets()
    }

    private fun subscribePacketsUpdate() {
        launchFlowSubscription(
            scope = viewModelScope,
            flowProvider = { interactor.subscribePacketsUpdate() },
            onSuccessAction = { getPackets() },
            useLoadingState = true
        )
    }

    private fun getPackets() {
        launchDataLoad(
            scope = viewModelScope,
            primaryLoader = interactor::getRefillPackets,
            secondaryLoader = interactor::getBonusPageEnabled,
            onSuccessAction = { (packets, isPromoAllow) ->
                if (packets.isNotEmpty()) {
                    applyUiState { copy(packets = packets, showPromoCodeInput = isPromoAllow) }
                } else {
                    // An empty result leaves the previous packets list in state, so after a
                    // refresh that returns nothing the old packets stay alongside the empty flag.
                    applyUiState { copy(showPromoCodeInput = isPromoAllow, showEmpty = true) }
                }
            },
            useLoadingState = true,
            useErrorScreen = true
        )
    }

    fun onBackClick() {
        navigator.goBack()
    }

    fun onPacketClick(packet: RefillPacket) {
        navigator.navigateTo(PacketInfoScreen(packet))
    }

    fun onPacketWantClick(packetId: Int) {
        // The acknowledge request runs only once the user is logged in; on success this screen is
        // replaced by the refill screen, so back does not return here.
        checkAuthAndRedirectInteractor.requireLogin {
            launchFlowSubscription(
                scope = viewModelScope,
                useLoadingState = true,
                useErrorScreen = true,
                flowProvider = { interactor.acknowledge(packetId) },
                onSuccessAction = { navigator.replaceScreen(RefillScreen) }
            )
        }
    }
}
