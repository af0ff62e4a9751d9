/*
 * Koin module that builds CaptchaOverlayInitializer once, from three resolved dependencies, and
 * defines the captcha view model inside the dialog's scope.
 */
package di.modules2

import captcha.ui.CaptchaVerificationDialog
import captcha.ui.CaptchaVerificationViewModel
import base.AppBaseCore
import app.belroria.CaptchaOverlayInitializer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class ModuleProvider : AppBaseCore() {
    override val module: Module = module {
        // createdAtStart makes Koin build the initializer when the module starts, not on the first
        // request for it.
        single(createdAtStart = true) {
            CaptchaOverlayInitializer(get(), get(), get())
        }

        // Each CaptchaVerificationDialog scope gets its own CaptchaVerificationViewModel definition.
        scope<CaptchaVerificationDialog> {
            viewModel {
                CaptchaVerificationViewModel()
            }
        }
    }
}
