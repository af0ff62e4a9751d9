package di.module

import base.AppBaseCore
import app.social.signin.SocialAuthGateway
import app.social.signin.SocialAuthInteractorImpl
import auth.social.SocialAuthViewModel
import app.repository.PushCaptchaLoaderViewModel
import captcha.ui.CaptchaVerificationViewModel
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

        // The screen's view model, created with a boolean parameter. SocialAuthFragment asks
        // through Koin's viewModel(), which looks in the root scope (the fragment is no Koin scope
        // component), so the definition stands there.
        // The flag must be passed as a parameter when the view model is requested; it cannot
        // be resolved from the graph.
        viewModel { (flag: Boolean) ->
            SocialAuthViewModel(get(), get(), get(), get(), flag)
        }

        // The captcha dialogs: the verification dialog's view model and the push-captcha loader
        // that the progress bars watch.
        viewModel { CaptchaVerificationViewModel() }
        factory { PushCaptchaLoaderViewModel(get()) }
    }
}
