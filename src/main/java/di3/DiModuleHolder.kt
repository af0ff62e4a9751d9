/*
 * Declares the Koin bindings for the security question feature. Each request gets a fresh
 * SecurityQuestionInteractorImpl. SecurityQuestionViewModel is created within a
 * SecurityQuestionFragment scope, so it lives only as long as that scope.
 */
package di3

import base.AppBaseCore
import app.profile.security.SecurityQuestionInteractor
import app.profile.security.SecurityQuestionInteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.securityquestion.SecurityQuestionFragment
import profile.securityquestion.SecurityQuestionViewModel

class DiModuleHolder : AppBaseCore() {

    /**
     * Модуль с DI
     */
    override val module: Module = module {
        factory<SecurityQuestionInteractor> {
            // Both constructor arguments are resolved by type from the Koin graph.
            SecurityQuestionInteractorImpl(get(), get())
        }

        scope<SecurityQuestionFragment> {
            viewModel { SecurityQuestionViewModel(get(), get(), get()) }
        }
    }

    /**
     * Не реализован: всегда бросает [AbstractMethodError]
     */
    protected fun installModules(module: Module) {
        throw AbstractMethodError()
    }

    /**
     * Метод, возвращающий модуль [Module]
     */
}
