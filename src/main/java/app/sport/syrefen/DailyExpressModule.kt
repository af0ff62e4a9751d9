/*
 * Koin module for the daily express block. Each request builds a new interactor from the socket
 * repository and odd-format interactor. A single presenter is kept per DailyExpressBlockFragment
 * scope.
 */
package app.sport.syrefen

import app.core.viewmodel.PresenterAssistant
import app.ui.daily.DailyExpressBlockFragment
import app.ui.daily.DailyExpressBlockView
import syrefen.DailyExpressInteractor
import syrefen.DailyExpressInteractorImpl
import io.monolith.feature.sport.syrefen.presentation.DailyExpressBlockPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import base.AppBaseCore

class DailyExpressModule : AppBaseCore() {

    protected override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    override val module = module {
        factory<DailyExpressInteractor> {
            DailyExpressInteractorImpl(
                socketRepository = get(),
                oddFormatsInteractor = get()
            )
        }
        scope<DailyExpressBlockFragment> {
            // With scoped, the same presenter instance is returned for as long as that fragment's
            // scope lives.
            scoped<DailyExpressBlockPresenter> {
                DailyExpressBlockPresenter(
                    language = getKoin().get(named("language_code")),
                    dailyExpressRepository = get(),
                    couponActions = get(),
                    navigator = get(),
                    socketSubscriptions = get(),
                    presenterAssistant = PresenterAssistant<DailyExpressBlockView>()
                )
            }
        }
    }
}
