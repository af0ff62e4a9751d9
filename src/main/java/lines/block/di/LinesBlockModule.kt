/*
 * Registers the Koin bindings for the top-pregame, top-live and favorite lines blocks.
 * LinesInteractorImpl is bound to LinesInteractor, and each of the three fragment types gets its
 * own presenter scope. All three presenters are wired the same way. A Boolean passed when the
 * presenter is requested becomes isCyber, the language string comes from the root container, and
 * the other collaborators come from get(). Each presenter is given a new PresenterAssistant of its
 * own.
 */
package lines.block.di

import app.core.viewmodel.PresenterAssistant
import app.line.TopPregameBlockFragment
import app.line.view.FavoriteLinesBlockFragment
import app.lines.interactor.LinesInteractor
import app.lines.interactor.LinesInteractorImpl
import base.AppBaseCore
import io.monolith.feature.sport.lines.block.presentation.favorite.FavoriteLinesBlockPresenter
import io.monolith.feature.sport.lines.block.presentation.taltetra.TopLiveBlockPresenter
import io.monolith.feature.sport.lines.block.presentation.toppregame.TopPregameBlockPresenter
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import taltetra.view.TopLiveBlockFragment

class LinesBlockModule : AppBaseCore() {
    override val module: Module = module {
        // factoryOf resolves each constructor argument with get(), and bind makes the same
        // new-per-request instance available under the interface type.
        factoryOf(::LinesInteractorImpl) bind LinesInteractor::class

        // There is one presenter per fragment scope, so the showSerie value from the first request
        // sets isCyber for as long as that scope lives.
        scope<TopPregameBlockFragment> {
            scoped { (showSerie: Boolean) ->
                // Language code is registered in the root scope under a named qualifier
                val language: String = getKoin().get(named("language_code"))
                TopPregameBlockPresenter(
                    language = language,
                    linesInteractor = get(),
                    favoritesInteractor = get(),
                    couponActions = get(),
                    couponInteractor = get(),
                    oddFormatsInteractor = get(),
                    navigator = get(),
                    socketSubscriptions = get(),
                    isCyber = showSerie,
                    presenterAssistant = PresenterAssistant(),
                )
            }
        }

        // This is wired the same way as the pregame block, and only the presenter class differs.
        // The Boolean is again fixed at first creation within the scope.
        scope<TopLiveBlockFragment> {
            scoped { (showSerie: Boolean) ->
                val language: String = getKoin().get(named("language_code"))
                TopLiveBlockPresenter(
                    language = language,
                    linesInteractor = get(),
                    favoritesInteractor = get(),
                    couponActions = get(),
                    couponInteractor = get(),
                    oddFormatsInteractor = get(),
                    navigator = get(),
                    socketSubscriptions = get(),
                    isCyber = showSerie,
                    presenterAssistant = PresenterAssistant(),
                )
            }
        }

        // The favorites block uses the same parameter and dependency set, so any change to the
        // shared presenter constructors must be made in all three definitions.
        scope<FavoriteLinesBlockFragment> {
            scoped { (showSerie: Boolean) ->
                val language: String = getKoin().get(named("language_code"))
                FavoriteLinesBlockPresenter(
                    language = language,
                    linesInteractor = get(),
                    favoritesInteractor = get(),
                    couponActions = get(),
                    couponInteractor = get(),
                    oddFormatsInteractor = get(),
                    navigator = get(),
                    socketSubscriptions = get(),
                    isCyber = showSerie,
                    presenterAssistant = PresenterAssistant(),
                )
            }
        }
    }
}
