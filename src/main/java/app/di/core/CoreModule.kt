/*
 * Declares a Koin module for push notifications. It holds one shared PushNotificationsShower built
 * from the lifecycle, system repository, profile repository and navigator in the container. It
 * also holds a presenter confined to the PushNotificationsFragment scope that is given that same
 * shower.
 */
package app.di.core

import app.pushnotifications.PushNotificationsShower
import app.pushnotifications.PushNotificationsShowerImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import pushnotifications.PushNotificationsFragment
import pushnotifications.PushNotificationsPresenter
import base.AppBaseCore

class CoreModule : AppBaseCore() {

    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    override val module = module {
        // Because this is single, every lookup returns the same instance, so the presenter and any
        // other consumer share it.
        single<PushNotificationsShower> {
            PushNotificationsShowerImpl(
                lifecycle = get(),
                systemRepository = get(),
                profileRepository = get(),
                navigator = get()
            )
        }
        scope<PushNotificationsFragment> {
            // The Boolean must be supplied as a parameter when the view model is requested, and it
            // is forwarded as fromRegistration.
            viewModel<PushNotificationsPresenter> { (dontShowLocal: Boolean) ->
                PushNotificationsPresenter(
                    navigator = get(),
                    pushNotificationsShower = get(),
                    fromRegistration = dontShowLocal
                )
            }
        }
    }
}
