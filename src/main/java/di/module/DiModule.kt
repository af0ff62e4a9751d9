package di.module

import base.AppBaseCore
import app.social.signin.SocialAuthGateway
import app.social.signin.SocialAuthInteractorImpl
import auth.social.SocialAuthFragment
import auth.social.SocialAuthViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class DiModule : AppBaseCore() {

    override val module: Module = module(createdAtStart = false) {

        // Every constructor argument is resolved from the container, so each dependency must be
        // declared somewhere in the graph.
        single<SocialAuthGateway> {
            SocialAuthInteractorImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        // view model scoped to the screen, created with a boolean parameter
        scope<SocialAuthFragment> {
            // The flag must be passed as a parameter when the view model is requested; it cannot
            // be resolved from the graph.
            viewModel { (flag: Boolean) ->
                SocialAuthViewModel(get(), get(), get(), get(), flag)
            }
        }
    }
}
