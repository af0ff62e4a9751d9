/*
 * Registers Koin definitions as an extension on a Module, so the caller chooses which module
 * receives them. AuthState and CredentialValidator are factories, built fresh on every request.
 * LoginViewModel is declared only inside LoginFragment's scope.
 */
package di.modules

import app.auth.AuthState
import app.auth.AuthStateImpl
import app.auth2.CredentialValidator
import login.LoginFragment
import login.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

object DiModule {

    fun Module.defineModule() {
        // Because this is a factory, each consumer of AuthState gets its own AuthStateImpl, and no
        // state is shared between them.
        factory<AuthState> {
            AuthStateImpl(
                authRepository = get(),
                activityStateStore = get(),
                eventTracker = get(),
                userSettings = get(),
                socketRepository = get(),
                appsflyerTracker = get(),
                sportPregameRepository = get(),
                syncController = get(),
                cidProvider = get(),
                // Resolved from the root scope of the Koin instance
                authBySocial = getKoin().get(named("auth_by_social_enabled")),
            )
        }
        factory { CredentialValidator() }
        scope<LoginFragment> {
            // The six arguments are resolved by type in constructor order, within the
            // LoginFragment scope.
            viewModel { LoginViewModel(get(), get(), get(), get(), get(), get()) }
        }
    }
}
