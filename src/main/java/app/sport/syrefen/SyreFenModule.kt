package app.sport.syrefen

import app.core.viewmodel.PresenterAssistant
import app.ui.daily.SyreFenBlockFragment
import app.ui.daily.SyreFenBlockView
import syrefen.SyreFenInteractor
import syrefen.SyreFenInteractorImpl
import io.monolith.feature.sport.syrefen.presentation.SyreFenBlockPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import base.AppBaseCore

class SyreFenModule : AppBaseCore() {

    protected override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    /**
     * Repository is a factory, so every resolution builds a new instance; the presenter is scoped
     * to the fragment.
     */
    override val module = module {
        factory<SyreFenInteractor> {
            SyreFenInteractorImpl(
                socketRepository = get(),
                oddFormatsInteractor = get()
            )
        }
        // One presenter per SyreFenBlockFragment scope, shared while that scope is open.
        scope<SyreFenBlockFragment> {
            scoped<SyreFenBlockPresenter> {
                SyreFenBlockPresenter(
                    language = getKoin().get(named("language_code")),
                    syreFenRepository = get(),
                    couponActions = get(),
                    navigator = get(),
                    socketSubscriptions = get(),
                    presenterAssistant = PresenterAssistant<SyreFenBlockView>()
                )
            }
        }
    }
}
