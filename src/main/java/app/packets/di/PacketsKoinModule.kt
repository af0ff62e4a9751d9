/*
 * Registers the packets feature's Koin bindings: one app-wide interactor, a presenter in a named
 * scope, and view models tied to a fragment and two dialogs.
 */
package app.packets.di

import base.AppBaseCore
import app.packet.info.PacketInfoDialog
import app.packet.info.PacketInfoViewModel
import feature.packets.interactor.PacketsInteractor
import feature.packets.interactor.PacketsInteractorImpl
import app.packets.ui.PacketsFragment
import app.packets.ui.PacketsViewModel
import packets.promo.PacketsPromoResultDialog
import packets.promo.PacketsPromoResultViewModel
import io.monolith.feature.packets.presentation.promo.PromoCodeInputPresenter
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.data.model.wallet.refill.RefillPacket
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

class PacketsKoinModule : AppBaseCore() {
    override val featureModule: Module = module {
        // A single instance is shared by every consumer, and each constructor argument is resolved
        // from the Koin graph by type.
        single<PacketsInteractor> {
            PacketsInteractorImpl(
                currencyInteractor = get(),
                refillPacketsRepository = get(),
                profileRepository = get(),
                translationsRepository = get(),
                appRepository = get()
            )
        }

        // The presenter lives as long as an open "Packets" scope, so every resolve within that
        // scope returns the same instance.
        scope(named("Packets")) {
            scoped {
                PromoCodeInputPresenter(
                    interactor = get(),
                    navigator = get()
                )
            }
        }

        scope<PacketsFragment> {
            viewModel {
                PacketsViewModel(get(), get(), get())
            }
        }

        scope<PacketInfoDialog> {
            // The packet is not taken from the graph, so callers must pass it as a parameter when
            // they obtain this view model.
            viewModel { (packet: RefillPacket) ->
                PacketInfoViewModel(get(), get(), packet)
            }
        }

        scope<PacketsPromoResultDialog> {
            // Like the packet dialog, the promo response comes from call-site parameters rather
            // than from get().
            viewModel { (response: PromoCodeResponse) ->
                PacketsPromoResultViewModel(get(), response)
            }
        }
    }

    companion object
}
