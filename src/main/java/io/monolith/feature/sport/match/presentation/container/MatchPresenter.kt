/*
 * Presenter for a single match screen: it fetches the line's markets, builds a list of header
 * items (match stats, an optional live broadcast and three optional widgets) and pushes them to
 * the view together with the title, favorite flag, markets and background. The loading indicator
 * combines its own request flag with the coupon's busy flag, so two sources drive one spinner. For
 * lines of type 2 it subscribes once to socket stats and odds flows and releases them on destroy.
 * Further flows keep the favorite, the sound toggle and the coupon state in sync, and the
 * authorization flow either reloads or leaves the screen.
 */
package io.monolith.feature.sport.match.presentation.container

import androidx.lifecycle.Lifecycle
import app.match.broadcast.BroadcastInteractor
import app.match.broadcast2.BroadcastControl
import app.broadcast.command.DeleteMarketCommand
import app.core.common.Sport2 as Sport
import app.coroutines.liveWidgetUrl
import app.coroutines.observe
import app.navigation.Navigator
import app.coroutines.subscribeFlow
import app.coroutines.launchRequest
import interactors.AuthGuard
import interactors.CouponInteractor
import interactors.FavoritesInteractor
import logging.Logger
import match.MatchInteractor
import match2.MatchHeaderView
import moxy.presenterScope
import brarono.app.core.data.model.match.BroadcastWidgetState
import brarono.app.core.data.model.match.MatchBroadcastInfo
import brarono.app.core.data.model.match.MatchBroadcastItem
import brarono.app.core.data.model.match.MatchBroadcastRegItem
import brarono.app.core.data.model.match.MatchHeaderItem
import brarono.app.core.data.model.match.MatchStatItem
import brarono.app.core.data.model.match.MatchWidgetGraphicsItem
import brarono.app.core.data.model.match.MatchWidgetGraphicsRegItem
import brarono.app.core.data.model.match.MatchWidgetGridItem
import brarono.app.core.data.model.match.MatchWidgetGridRegItem
import brarono.app.core.data.model.match.MatchWidgetStatisticsItem
import brarono.app.core.data.model.match.MatchWidgetStatisticsRegItem
import brarono.app.core.data.model.sport.SuperCategoryData
import brarono.app.core.ui.navigation.SportScreen
import brarono.app.core.ui.navigation.SuperCategoryScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.sport.SportCodeProvider

/**
 * lineId identifies the match for every request and subscription; lang and the open flags feed
 * only the widget URLs and header items built on load.
 */
class MatchPresenter(
    private val interactor: MatchInteractor,
    private val broadcastInWindowInteractor: BroadcastControl,
    private val broadcastWidgetInteractor: BroadcastInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val bettingInteractor: CouponInteractor,
    private val checkAuthAndRedirectInteractor: AuthGuard,
    private val sportBackgroundProvider: SportCodeProvider,
    private val lineId: Long,
    private val lang: String,
    private val openBroadcast: Boolean,
    private val openWidget: Boolean,
    private val navigator: Navigator,
    private val lifecycle: Lifecycle,
) : BasePresenter<MatchHeaderView>() {

    /**
     * True only while a markets request started by loadMatchAndWidgets is in flight.
     */
    private var loading = false
    private var couponRunning = false
    private var favorite = false
    /**
     * Assigned only in the markets success callback; onSportClick reads it for non-cyber sports.
     */
    private lateinit var superCategoryData: SuperCategoryData
    /**
     * Stays UNKNOWN until the first successful load, so background, favorite calls and sport
     * navigation use UNKNOWN before then.
     */
    private var sportCode = Sport.UNKNOWN
    /**
     * -1 until loaded; the value 2 enables socket subscriptions and the matching unsubscribe in
     * onDestroy.
     */
    private var lineType = -1
    /**
     * Empty when no LiveStreamWidget URL was found, which also blocks the picture-in-picture exit
     * reset.
     */
    private var streamUrl = ""
    /**
     * Set on first subscribe and never cleared, so repeated loads do not stack duplicate socket
     * flows.
     */
    private var socketSubscribed = false

    /**
     * Called from first attach, the authorization flow and retry; each call re-fetches and
     * rebuilds the whole header list from scratch.
     */
    private fun loadMatchAndWidgets() {
        loading = true

        updateLoadingState()

        presenterScope.launchRequest(
            request = {
                interactor.getMarkets(lineId, true)
            },
            onEnd = {
                loading = false

                updateLoadingState()
            },
            onSuccess = { markets ->
                val headerItems = mutableListOf<MatchHeaderItem>()

                sportCode = Sport.fromCode(markets.lineSubcategory.lineSupercategory.lineCategory.code)

                headerItems += MatchStatItem(
                    line = markets.line,
                    sport = sportCode,
                    disciplineLabel = markets.lineSubcategory.lineSupercategory.lineCategory.title
                )

                favorite = markets.isFavorite
                lineType = markets.line.type

                superCategoryData = SuperCategoryData(
                    superCategoryId = markets.lineSubcategory.lineSupercategory.id,
                    superCategoryTitle = markets.lineSubcategory.lineSupercategory.title,
                    defaultSubCategoryId = markets.lineSubcategory.id
                )

                viewState.showTitle(
                    markets.lineSubcategory.getReadableTitle(),
                    markets.lineSubcategory.lineSupercategory.lineCategory.sportIcon
                )
                viewState.setFavorite(favorite)

                if (lineType == 2) {
                    // For type 2 lines a finished match returns early, so no markets, widgets or
                    // header items are shown; any other status starts socket updates before the
                    // markets are shown.
                    when (markets.line.status) {
                        // status 200 means the match is over
                        200 -> {
                            Logger.log("Match is over, status is ${markets.line.status}")

                            viewState.hideContent()

                            return@launchRequest
                        }

                        else -> subscribeSocketUpdates()
                    }
                }

                viewState.showMarkets(lineId, markets.lineSubcategory.lineSupercategory.lineCategory.title, markets.markets)

                markets.indexOfPopular()?.let { viewState.showItemDetails(it) }


                val isAvailableForLive = markets.isCyber || markets.streamsAvailable

                streamUrl = markets.line.match.widgets?.find { it.widgetType == "LiveStreamWidget" }?.let { it.url?.liveWidgetUrl } ?: ""

                if (streamUrl.isNotEmpty()) {
                    // The stream appears only for cyber or stream-enabled matches and only when
                    // the permission is "yes" or "registration_required"; any other value adds no
                    // broadcast item.
                    if (isAvailableForLive && (markets.canViewLiveStream == "yes" || markets.canViewLiveStream == "registration_required")) {
                        // Pauses the in-window player before the header broadcast item takes over.
                        broadcastInWindowInteractor.pauseBroadcast()

                        val item =
                            if (markets.canViewLiveStream == "registration_required") MatchBroadcastRegItem(openBroadcast)
                            else {
                                // Only the permitted case saves the URL for the widget; the
                                // registration variant carries no URL.
                                broadcastWidgetInteractor.saveBroadcast(streamUrl, MatchBroadcastInfo(lineId))

                                MatchBroadcastItem(openBroadcast)
                            }

                        headerItems += item
                    }
                }

                // widget url prefix built from the first widget's url, the sport code and the language
                val widgetsUrlPart = markets.line.match.widgets
                    ?.getOrNull(0)
                    ?.url
                    ?.let {
                        // Example: "h/p/w?e=42" with sport code SC and lang "en" gives
                        // "h/p/SC/42?lc=en&compact=1&tab="; without "?e=" substringAfter returns
                        // the whole URL.
                        it.substringBeforeLast("/") + "/" + sportCode.code + "/" + it.substringAfter("?e=") + "?lc=" + lang + "&compact=1&tab="
                    }

                widgetsUrlPart?.let {
                    // Registration variants carry no URL; otherwise the tab suffixes field,
                    // statistics and course complete the prefix.
                    val widgets =
                        if (markets.registrationRequired) {
                            listOf(
                                MatchWidgetGraphicsRegItem(openWidget),
                                MatchWidgetStatisticsRegItem(),
                                MatchWidgetGridRegItem()
                            )
                        } else {
                            listOf(
                                MatchWidgetGraphicsItem(it + "field", openWidget),
                                MatchWidgetStatisticsItem(it + "statistics"),
                                MatchWidgetGridItem(it + "course")
                            )
                        }

                    // Widgets are added only when the first widget exists and has a URL; otherwise
                    // the header holds just stats and maybe the broadcast.
                    headerItems += widgets
                }


                val background = sportBackgroundProvider.toSportCode(sportCode)

                viewState.setBackground(background)
                viewState.showItems(headerItems)

                val expandIndex = headerItems.indexOfFirst { it.selectedByDefault }

                if (expandIndex != -1) {
                    // Scrolls to the first item marked selectedByDefault; when none is marked the
                    // index is -1 and no scroll happens.
                    viewState.scrollToItem(expandIndex)
                }
            },
            onError = {
                Logger.e(it)
            }
        )
    }

    private fun initEnabledState() {
        // Seeds the toggle from the current value; later changes arrive through soundEnabledFlow.
        viewState.setEnabled(interactor.isSoundEnabled())
    }

    private fun updateLoadingState() {
        // The spinner stays visible while either the match load or the coupon is busy and hides
        // only when both are false.
        if (loading || couponRunning) viewState.showLoading() else viewState.hideLoading()
    }

    private fun subscribeAddOrRemoveFavorite() {
        presenterScope.subscribeFlow(
            flow = favoritesInteractor.observeLineFavorites(),
            doAction = {
                if (it.first == lineId) {
                    // Events carry a line id and a favorite flag; events for other lines are
                    // ignored.
                    favorite = it.second

                    viewState.setFavorite(favorite)
                }
            }
        )
    }

    private fun subscribeOneClickBetEnabled() {
        presenterScope.subscribeFlow(
            flow = interactor.soundEnabledFlow,
            doAction = {
                viewState.setEnabled(it)
            }
        )
    }

    /**
     * Keeps couponRunning in step with the coupon so the shared spinner reflects bets being
     * placed.
     */
    private fun subscribeCouponRunningState() {
        presenterScope.subscribeFlow(
            flow = bettingInteractor.observeLoading(),
            doAction = {
                couponRunning = it

                updateLoadingState()
            }
        )
    }

    private fun subscribeNetworkConnectionState() {
        presenterScope.subscribeFlow(
            flow = interactor.observeAuthorized(),
            doAction = {
                if (it) loadMatchAndWidgets()
                else navigator.navigateBack()
            }
        )
    }

    private fun subscribeSingleEvent() {
        // showSingleEvent runs on every lifecycle start, not only the first.
        lifecycle.observe(
            presenterScope,
            onStart = { viewState.showSingleEvent() }
        )
    }

    private fun subscribeSocketUpdates() {
        if (socketSubscribed) return
        socketSubscribed = true

        presenterScope.subscribeFlow(
            flow = interactor.observeLineStats(lineId, tag),
            doAction = {
                if (it.data.isOver) {
                    // Once stats report the match is over, both server subscriptions are released
                    // and the content is hidden.
                    unsubscribeLineAndStats()

                    viewState.hideContent()
                }
            },
            doOnError = {
                Logger.e(it)
            }
        )

        // Each DeleteMarketCommand in a batch sends its market id to the view; other command types
        // are ignored.
        presenterScope.subscribeFlow(
            flow = interactor.getFormattedOddsFlow(lineId, tag),
            doAction = {
                it.forEach { command ->
                    if (command is DeleteMarketCommand) viewState.showMarketDetails(command.market.id)
                }
            },
            doOnError = {
                Logger.e(it)
            }
        )
    }

    private fun unsubscribeLineAndStats() {
        // Both calls use the same lineId and tag as the subscriptions made in
        // subscribeSocketUpdates.
        interactor.unsubscribeFromLine(lineId, tag)
        interactor.unsubscribeFromMatchStats(lineId, tag)
    }

    fun onBackClick() {
        navigator.navigateBack()
    }

    fun onPictureInPictureEnter() {
        if (broadcastInWindowInteractor.isBroadcasting()) {
            // The state changes only while a broadcast is playing; otherwise entering
            // picture-in-picture has no effect.
            interactor.setBroadcastWidgetState(BroadcastWidgetState.PictureInPicture)
        }
    }

    fun onPictureInPictureExit() {
        // Returns to Default only when a broadcast plays and this match has a stream URL.
        if (broadcastInWindowInteractor.isBroadcasting() && streamUrl.isNotEmpty()) {
            interactor.setBroadcastWidgetState(BroadcastWidgetState.Default)
        }
    }

    fun onToggleClick() {
        interactor.toggleSound()
    }

    fun onFavoriteClick() {
        // Sends the current favorite flag; the new state reaches the view through the favorites
        // flow, and only errors are shown here.
        presenterScope.launchRequest(
            request = { favoritesInteractor.setLineFavorite(lineId, favorite, sportCode.cyber) },
            onError = { viewState.showError(it) }
        )
    }

    fun onRetryClick() {
        // The reload runs through requireLogin, so retrying is tied to the login check.
        checkAuthAndRedirectInteractor.requireLogin(action = ::loadMatchAndWidgets)
    }

    fun onSportClick() {
        // Cyber sports have no sport screen; otherwise the sport list and then the super category
        // are opened as a stack.
        if (sportCode.cyber) return
        navigator.navigateToScreens(
            SportScreen(),
            SuperCategoryScreen(superCategoryData)
        )
    }

    fun reloadDataWhenViewIsForeground() {
        // Fetches markets again only for their effect; the result is dropped and success just
        // resets the broadcast.
        presenterScope.launchRequest(
            request = {
                interactor.getMarkets(lineId, true)
            },
            onSuccess = {
                interactor.resetBroadcast()
            },
            onError = {
                Logger.e(it)
            }
        )
    }

    override fun onDestroy() {
        // Only type 2 lines were subscribed, so only they unsubscribe; this runs before the base
        // cleanup.
        if (lineType == 2) {
            unsubscribeLineAndStats()
        }

        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Loading starts before the subscriptions; the authorization flow may trigger further
        // loads.
        loadMatchAndWidgets()
        initEnabledState()

        subscribeSingleEvent()
        subscribeNetworkConnectionState()
        subscribeCouponRunningState()
        subscribeAddOrRemoveFavorite()
        subscribeOneClickBetEnabled()

        // Covers a coupon already submitting before the loading flow emits, so the spinner shows
        // at once.
        if (bettingInteractor.isSubmitting()) {
            couponRunning = true
            updateLoadingState()
        }
    }
}
