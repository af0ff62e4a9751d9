/*
 * Registers the drawer feature's Koin bindings, exposed through the module property of
 * AppBaseCore. A subclass supplies the DrawerProvider via createProfileInteractor, which is kept
 * as one shared instance. The drawer interactor is built fresh from other registered beans, and
 * the presenter lives inside each DrawerFragment scope.
 */
package drawer.module

import base.AppBaseCore
import app.drawer.DrawerProvider
import app.drawer.interactor.DrawerInteractor
import app.drawer.interactor.DrawerInteractorImpl
import app.repository.UserSettingsRepository
import io.monolith.feature.drawer.presentation.DrawerFragment
import io.monolith.feature.drawer.presentation.DrawerPresenter
import org.koin.core.qualifier.named
import org.koin.dsl.module

abstract class DrawerModule : AppBaseCore() {

    /**
     * Subclass hook, called when the single binding is first resolved, with the registered
     * UserSettingsRepository.
     */
    protected abstract fun createProfileInteractor(
        profileRepository: UserSettingsRepository
    ): DrawerProvider

    override val module = module {

        single { createProfileInteractor(get()) }

        factory<DrawerInteractor> {
            // A factory gives each injection its own interactor; versionName comes from the
            // version_name qualifier.
            DrawerInteractorImpl(
                versionName = getKoin().get(named("version_name")),
                analyticsRepository = get(),
                checkVersionRepository = get(),
                profileRepository = get(),
                firebasePerformanceRepository = get(),
                supportTicketsRepository = get(),
                bonusRepository = get(),
                translationsRepository = get(),
                firstDepositTimerRepository = get(),
                appRepository = get(),
                currencyInteractor = get()
            )
        }

        scope<DrawerFragment> {
            // The caller must pass isGmsAvailable as a parameter when resolving the presenter.
            // Version checks run only with GMS and a non-Huawei build: GMS true and huawei_build
            // true gives false.
            scoped { (isGmsAvailable: Boolean) ->
                DrawerPresenter(
                    interactor = get(),
                    couponPromosAndFreebetsInteractor = get(),
                    balanceInteractor = get(),
                    loyaltyWidgetInteractor = get(),
                    navigator = get(),
                    drawerItemBuilder = get(),
                    mixpanelEventHandler = get(),
                    enableVersionCheck = isGmsAvailable && !getKoin().get<Boolean>(named("huawei_build")),
                    deprecatedOsVersion = getKoin().get(named("deprecated_os_version")),
                    loyaltyABCTestEnabled = getKoin().get(named("loyalty_abc_test_enabled"))
                )
            }
        }
    }
}
