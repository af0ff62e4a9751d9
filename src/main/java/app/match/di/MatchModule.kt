/*
 * Registers the match feature's dependencies in a Koin module, exposed through the module property
 * overridden from AppBaseCore. A single MatchInteractorImpl is shared across the container, while
 * each fragment scope builds its own presenter once and reuses it for that scope's lifetime.
 * Presenters that need screen data take it as positional parameters the fragment must supply when
 * resolving them; the others are assembled only from definitions registered elsewhere.
 */
package app.match.di

import app.match.registration.MatchRegRequiredFragment
import app.match.view.MatchStatFragment
import app.sport.SportCodeMapper
import app.sport.SportCodeProvider
import app.sport.matchwebview.MatchWebViewFragment
import app.ui.outcome.MarketFragment
import io.monolith.feature.sport.match.presentation.container.MatchPresenter
import io.monolith.feature.sport.match.presentation.header.broadcast_holder.MatchBroadcastHolderPresenter
import io.monolith.feature.sport.match.presentation.header.registration.MatchRegRequiredPresenter
import io.monolith.feature.sport.match.presentation.header.stat.MatchStatPresenter
import io.monolith.feature.sport.match.presentation.header.webview_widget.MatchWebViewWidgetPresenter
import io.monolith.feature.sport.match.presentation.market.MarketPresenter
import match.MatchInteractor
import match.MatchInteractorImpl
import match.broadcast.MatchBroadcastHolderFragment
import match2.MatchContainerFragment
import brarono.app.core.data.model.markets.Line
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.core.common.Sport2
import base.AppBaseCore

internal class MatchModule: AppBaseCore() {

    override val module: Module = module {

        // One instance for the whole container; the bind clause also makes it resolvable as
        // MatchInteractor, so requests for the interface get this same object.
        single {
            MatchInteractorImpl(
                matchRepository = get(),
                socketRepository = get(),
                connectionRepository = get(),
                profileRepository = get(),
                oddFormatsInteractor = get(),
                appRepository = get(),
                profileInteractor = get(),
                oneClickInteractor = get(),
            )
        } bind MatchInteractor::class

        // A factory, so every request for SportCodeProvider gets a fresh SportCodeMapper.
        factory<SportCodeProvider> { SportCodeMapper() }

        scope<MatchContainerFragment> {
            // Parameters are read by position, so the caller must pass a Long, a Boolean and a
            // Boolean in that order. isFavorite becomes openBroadcast and isCouponNotEmpty becomes
            // openWidget. lang is looked up in the root container by the "language_code" qualifier
            // rather than in this scope.
            scoped { (matchId: Long, isFavorite: Boolean, isCouponNotEmpty: Boolean) ->
                MatchPresenter(
                    interactor = get(),
                    broadcastInWindowInteractor = get(),
                    broadcastWidgetInteractor = get(),
                    favoritesInteractor = get(),
                    bettingInteractor = get(),
                    checkAuthAndRedirectInteractor = get(),
                    sportBackgroundProvider = get(),
                    lineId = matchId,
                    lang = getKoin().get(named("language_code")),
                    openBroadcast = isFavorite,
                    openWidget = isCouponNotEmpty,
                    navigator = get(),
                    lifecycle = get(),
                )
            }
        }

        scope<MarketFragment> {
            // Expects matchId, marketName and productId in that order, and all three go straight
            // into the presenter.
            scoped { (matchId: Long, marketName: String, productId: Int) ->
                MarketPresenter(
                    matchInteractor = get(),
                    couponActions = get(),
                    couponInteractor = get(),
                    favoritesInteractor = get(),
                    matchId = matchId,
                    marketName = marketName,
                    productId = productId,
                )
            }
        }

        scope<MatchBroadcastHolderFragment> {
            // Takes no parameters, so it can be resolved without any data from the fragment.
            scoped {
                MatchBroadcastHolderPresenter(
                    matchInteractor = get(),
                    broadcastControl = get(),
                    navigator = get(),
                )
            }
        }

        scope<MatchRegRequiredFragment> {
            scoped {
                MatchRegRequiredPresenter(
                    navigator = get(),
                )
            }
        }

        scope<MatchStatFragment> {
            // The third parameter, named language here, is passed to the presenter as
            // disciplineLabel.
            scoped { (line: Line, sport: Sport2, language: String) ->
                MatchStatPresenter(
                    matchInteractor = get(),
                    line = line,
                    sport = sport,
                    disciplineLabel = language,
                )
            }
        }

        scope<MatchWebViewFragment> {
            // The presenter needs only the link string that the fragment passes in.
            scoped { (movieLink: String) ->
                MatchWebViewWidgetPresenter(
                    movieLink = movieLink,
                )
            }
        }

    }

}
