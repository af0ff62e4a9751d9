/*
 * Keeps the UI state for a packet info dialog. The state starts from the given refill packet, and
 * building the view model at once requests message translations. On success it turns them into
 * reward info pairs in the packet's own currency; on failure it dismisses the dialog.
 */
package app.packet.info

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.refill.info.buildInfoPairs
import feature.packets.interactor.PacketsInteractor
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.ui.navigation.PacketInfoScreen

class PacketInfoViewModel(
    private val interactor: PacketsInteractor,
    private val navigator: Navigator,
    private val packet: RefillPacket
) : BaseViewModel<PacketInfoUiState, Any>(PacketInfoUiState(packet)) {

    init {
        // Runs once per instance, so rewards start loading as soon as the dialog's view model is
        // created, with no call needed from the screen.
        loadRewards()
    }

    /**
     * A failed translation request closes the packet info dialog instead of showing partial
     * rewards.
     */
    private fun loadRewards() = viewModelScope.launchRequest(
        request = { interactor.getTranslations(Translations.NAMESPACE_MESSAGES) },
        onSuccess = { translations ->
            val pairs = packet.buildInfoPairs(translations, packet.data.currency)
            applyUiState { copy(rewards = pairs) }
        },
        onError = { navigator.dismissDialog(PacketInfoScreen::class) }
    )
}
