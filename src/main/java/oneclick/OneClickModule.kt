/*
 * Registers with Koin one shared one-click amounts interactor, built from settings, user settings,
 * currency and sound settings dependencies, and a presenter that lives only inside a scope named
 * "OneClick".
 */
package oneclick

import base.AppBaseCore
import app.repository.SettingsRepository
import app.repository.UserSettingsRepository
import app.sport.oneclick.OneClickAmountsInteractor
import app.sport.oneclick.OneClickAmountsInteractorImpl
import interactors.CurrencyInteractor
import interactors.SoundSettingsInteractor
import io.monolith.feature.sport.oneclick.presentation.OneClickPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

class OneClickModule : AppBaseCore() {

    companion object {}

    override val module: Module = module {
        // Because of bind, resolving either the implementation type or OneClickAmountsInteractor
        // returns this same single instance.
        single<OneClickAmountsInteractorImpl> {
            OneClickAmountsInteractorImpl(
                settingsRepository = get<SettingsRepository>(),
                profileRepository = get<UserSettingsRepository>(),
                currencyInteractor = get<CurrencyInteractor>(),
                oneClickInteractor = get<SoundSettingsInteractor>()
            )
        } bind OneClickAmountsInteractor::class

        // Each scope instance with this qualifier holds its own presenter, which is released when
        // that scope closes.
        scope(named("OneClick")) {
            scoped {
                OneClickPresenter(
                    interactor = get()
                )
            }
        }
    }
}
