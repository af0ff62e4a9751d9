/*
 * Registers Koin definitions and exposes them through the module property. A factory supplies
 * ProfileInteractor, and a view model is defined inside a scope keyed to CreatioPresenterBinding.
 * Every constructor dependency is resolved from whatever else the graph provides.
 */
package notifications.creatio.di

import app.profile.interactor.ProfileInteractor
import app.profile.interactor.ProfileInteractorImpl
import app.profile.ui.CreatioPresenterBinding
import app.profile.ui.ProfileViewModel
import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named

class CreatioNotificationModule : AppBaseCore() {

    private val definitions = module {
        // A factory creates a new interactor on each request.
        factory<ProfileInteractor> {
            ProfileInteractorImpl(
                analyticsRepository = get(),
                profileRepository = get(),
                loyaltyRepository = get(),
                bonusRepository = get(),
                translationsRepository = get(),
                firstDepositTimerRepository = get()
            )
        }
        // ProfileViewModel can be resolved only from a scope of this type, not from the root.
        scope<CreatioPresenterBinding> {
            viewModel {
                ProfileViewModel(
                    interactor = get(),
                    balanceInteractor = get(),
                    permissionsInteractor = get(),
                    loyaltyWidgetInteractor = get(),
                    navigator = get(),
                    logoutHandler = get(),
                    mixpanelEventHandler = get(),
                    loyaltyABCTestEnabled = getKoin().get<Boolean>(named("loyalty_abc_test_enabled"))
                )
            }
        }
    }

    /**
     * The getter returns the same module instance on every access.
     */
    override val module: Module get() = definitions
}
