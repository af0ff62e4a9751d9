/*
 * Registers the casino play feature's Koin definitions: a repository implementation and a
 * special-game ID provider built fresh on each lookup, plus one presenter per screen held in that
 * screen's Koin scope. Screens pass runtime values such as the game ID and the free-money flag as
 * parameters when they first resolve their presenter, and the remaining constructor arguments come
 * from the graph.
 */
package app.casino.di4

import app.casino.api.CasinoGameRepository
import app.casino.api.PlayInteractorImpl
import base.AppBaseCore
import app.games.jetx.JetxWarningFragment
import app.games.mvp.AviatorGameFragment
import app.games.mvp.PokerGameFragment
import casino.CasinoGameFragment
import io.monolith.feature.casino.play.presentation.GamePresenter
import io.monolith.feature.casino.play.presentation.PlayGameActivity
import io.monolith.feature.casino.play.presentation.PlayGamePresenter
import io.monolith.feature.casino.play.presentation.special.AviatorGamePresenter
import io.monolith.feature.casino.play.presentation.special.PokerGamePresenter
import io.monolith.feature.casino.play.presentation.special.jetx.JetxWarningPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import calterix.SpecialGameIdProvider
import calterix.SpecialGameIdProviderImpl

class CasinoModule : AppBaseCore() {
    override val module: Module = module {
        // factoryOf builds a new PlayInteractorImpl on every lookup and exposes it under the
        // CasinoGameRepository type, so injecting that interface yields this implementation.
        factoryOf(::PlayInteractorImpl) bind CasinoGameRepository::class
        factory<SpecialGameIdProvider> { SpecialGameIdProviderImpl(androidContext(), get()) }
        scope<PlayGameActivity> {
            // Parameters are destructured by position, so callers must pass the game ID first and
            // the flag second; the presenter is cached for the activity scope, so parameters given
            // on later lookups in the same scope are ignored.
            scoped { (gameId: Long, showMoneyFreeMode: Boolean) ->
                PlayGamePresenter(
                    get(),
                    gameId,
                    showMoneyFreeMode,
                )
            }
        }
        scope<CasinoGameFragment> {
            // The language code is resolved through getKoin() from the root container by its
            // "language_code" name, not from the fragment scope.
            scoped { (gameId: Long, showMoneyFreeMode: Boolean) ->
                GamePresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    gameId,
                    getKoin().get<String>(named("language_code")),
                    showMoneyFreeMode,
                )
            }
        }
        scope<AviatorGameFragment> {
            scoped { (showMoneyFreeMode: Boolean) ->
                AviatorGamePresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    getKoin().get<String>(named("language_code")),
                    showMoneyFreeMode,
                )
            }
        }
        scope<PokerGameFragment> {
            scoped { (showMoneyFreeMode: Boolean) ->
                PokerGamePresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    getKoin().get<String>(named("language_code")),
                    showMoneyFreeMode,
                )
            }
        }
        scope<JetxWarningFragment> {
            scoped {
                // This asks for an unqualified String, a definition distinct from the named
                // language code.
                JetxWarningPresenter(get<String>())
            }
        }
    }
}
