/*
 * Registers Koin definitions for the casino games list screens: two interactor factories and one
 * presenter per fragment scope. The list interactor gathers ten dependencies and a Boolean flag
 * looked up by qualifier. The filter interactor needs only the casino repository and the currency
 * interactor. Each presenter is scoped, so one instance is reused for the life of its fragment's
 * scope, and its arguments are resolved by type when it is first created.
 */
package app.casino.di

import casino.card.CasinoCardFragment
import casino.interactor.CasinoFilterInteractor
import app.items.CasinoGamesFragment
import interactor.CasinoGamesListInteractor
import app.casino.lottery.CasinoLotteryFragment
import category.CasinoCategory
import app.casino.newgames.CasinoNewFragment
import app.casino.popular.CasinoPopularFragment
import app.casino.recently.CasinoRecentlyFragment
import base.AppBaseCore
import interactors.CurrencyInteractor
import io.monolith.feature.casino.games.list.casino.presentation.card.CasinoCardPresenter
import io.monolith.feature.casino.games.list.casino.presentation.category.CasinoGamesPresenter
import io.monolith.feature.casino.games.list.casino.presentation.lottery.CasinoLotteryPresenter
import io.monolith.feature.casino.games.list.casino.presentation.newgames.CasinoNewPresenter
import io.monolith.feature.casino.games.list.casino.presentation.popular.CasinoPopularPresenter
import io.monolith.feature.casino.games.list.casino.presentation.recently.CasinoRecentlyPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.repository.ActivityStateStore
import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.ConfigProvider
import app.repository.CyberSettingsListener
import app.repository.FavoriteCasinoRepository
import app.repository.PerformanceTraceController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository

class CasinoGamesModule : AppBaseCore() {
    /**
     * The module is built when the class is instantiated, but the lambdas inside run only when
     * Koin resolves the matching type.
     */
    override val module: Module = module {
        // A factory yields a new interactor on every request, so presenters in different fragment
        // scopes never share one instance.
        factory {
            val casinoRepository = get<CasinoRepository2>()
            val bannerRepository = get<BannerRepository>()
            val favoriteCasinoRepository = get<FavoriteCasinoRepository>()
            val userSettingsRepository = get<UserSettingsRepository>()
            val performanceTraceController = get<PerformanceTraceController>()
            val currencyInteractor = get<CurrencyInteractor>()
            val cyberSettingsListener = get<CyberSettingsListener>()
            val translationRepository = get<TranslationRepository>()
            val activityStateStore = get<ActivityStateStore>()
            val configProvider = get<ConfigProvider>()
            // Feature flag is resolved from the root scope by its qualifier
            val forYouGamesEnabled = getKoin().get<Boolean>(named("for_you_games_enabled"))
            // Arguments are positional, so this order must match the constructor's parameter
            // order; swapping two of the same type would still compile.
            CasinoGamesListInteractor(
                casinoRepository,
                bannerRepository,
                favoriteCasinoRepository,
                userSettingsRepository,
                performanceTraceController,
                currencyInteractor,
                cyberSettingsListener,
                translationRepository,
                activityStateStore,
                configProvider,
                forYouGamesEnabled,
            )
        }

        // Also a factory, so each request builds a new filter interactor from the two resolved
        // dependencies.
        factory {
            CasinoFilterInteractor(get<CasinoRepository2>(), get<CurrencyInteractor>())
        }

        scope<CasinoGamesFragment> {
            // The category is destructured from parameters passed when the presenter is requested;
            // omitting them makes resolution fail. Later requests in the same scope return the
            // cached presenter, and any new category is ignored.
            scoped { (category: CasinoCategory) ->
                CasinoGamesPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    category,
                )
            }
        }

        scope<CasinoPopularFragment> {
            // Each untyped get() takes its type from the presenter constructor, and every one
            // needs a definition visible from this scope, or resolution fails at runtime.
            scoped {
                CasinoPopularPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }

        scope<CasinoNewFragment> {
            // Same pattern as the popular presenter, with five dependencies inferred from the
            // constructor.
            scoped {
                CasinoNewPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }

        scope<CasinoRecentlyFragment> {
            // A single presenter per recently-played fragment scope, which is dropped when that
            // scope closes.
            scoped {
                CasinoRecentlyPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }

        scope<CasinoCardFragment> {
            // Resolved lazily on first request within the card fragment's scope.
            scoped {
                CasinoCardPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }

        scope<CasinoLotteryFragment> {
            // The five arguments are inferred from the lottery presenter's constructor signature.
            scoped {
                CasinoLotteryPresenter(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }
}
