/*
 * Routes an in-app link, either a relative site path or a full URL, to navigation screens, a game
 * launch or an external open. processUrl percent-decodes the text, strips bracketed index markers
 * and parses it, then takes the first matching rule in a fixed priority order and hands the Uri to
 * a section handler. Each handler reads path segments, query parameters or the fragment and
 * funnels its screens through openScreens, where makeNewChain picks between a new root chain and a
 * single forward step. Login-gated targets run inside AuthGuard callbacks. Subclasses supply
 * handleNewPromo and may override handleCasino and handlePromo.
 */
package app.core.deeplink

import android.net.Uri
import logging.Logger
import app.navigation.NavigationScreen
import app.navigation.Navigator
import app.core.common.FaqIsolatedPostInfo
import interactors.AuthGuard
import interactors.GameLauncher
import brarono.app.core.data.model.casino.ProviderInfo
import brarono.app.core.data.model.casino.filter.CasinoFiltersInfo
import brarono.app.core.data.model.casino.filter.LiveCasinoFiltersInfo
import brarono.app.core.data.model.sport.SuperCategoryData
import brarono.app.core.ui.navigation.AviatorGameScreen
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.CoffeeGamesScreen
import brarono.app.core.ui.navigation.CyberScreen
import brarono.app.core.ui.navigation.FaqPostInfoScreen
import brarono.app.core.ui.navigation.FaqScreen
import brarono.app.core.ui.navigation.FishingGamesScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.MatchScreen
import brarono.app.core.ui.navigation.MyBetsScreen
import brarono.app.core.ui.navigation.MyStatusScreen
import brarono.app.core.ui.navigation.PayoutHistoryScreen
import brarono.app.core.ui.navigation.PayoutScreen
import brarono.app.core.ui.navigation.PersonalDataScreen
import brarono.app.core.ui.navigation.PokerGameScreen
import brarono.app.core.ui.navigation.ProfileScreen
import brarono.app.core.ui.navigation.PromotionsScreen
import brarono.app.core.ui.navigation.ProviderCasinoScreen
import brarono.app.core.ui.navigation.ReferralProgramScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen
import brarono.app.core.ui.navigation.SettingsScreen
import brarono.app.core.ui.navigation.SportScreen
import brarono.app.core.ui.navigation.SuperCategoryScreen
import brarono.app.core.ui.navigation.SupportContactsScreen
import brarono.app.core.ui.navigation.SupportCreateTicketScreen
import brarono.app.core.ui.navigation.SupportTicketsScreen
import brarono.app.core.ui.navigation.TotoScreen
import brarono.app.core.ui.navigation.TourneysScreen
import brarono.app.core.ui.navigation.WebPromotionScreen
import brarono.app.core.ui.navigation.LaunchMyStatusScreen

/**
 * Base DeepLinker whose only entry point is processUrl; the GameLauncher and AuthGuard are used
 * only from the handlers below, and navigator is exposed to subclasses so their promo handlers can
 * navigate.
 */
abstract class UrlRedirectHandler(
    private val playGameInteractor: GameLauncher,
    private val checkAuthAndRedirectInteractor: AuthGuard,
    protected val navigator: Navigator
) : DeepLinker {

    /**
     * With makeNewChain the whole list goes to newRootChain; otherwise only the last screen is
     * navigated to and the earlier ones are dropped, so (ProfileScreen, PayoutScreen) just opens
     * PayoutScreen. At least one screen is required, because last() throws on an empty array, and
     * every caller passes one or more.
     */
    private fun openScreens(makeNewChain: Boolean, vararg screens: NavigationScreen) {
        if (makeNewChain) {
            navigator.newRootChain(*screens)
        } else {
            navigator.navigateTo(screens.last())
        }
    }

    /**
     * lastPathSegment is null for a path with no segments, so this gives "" and ProviderInfo
     * always receives a non-null name.
     */
    protected fun Uri.lastSegmentOrEmpty(): String = lastPathSegment.orEmpty()

    /**
     * Decoding runs before parsing, so encoded separators become real ones. The regex then removes
     * array markers such as "[0]" or "[]", turning "provider[0]=a&provider[1]=b" into
     * "provider=a&provider=b" so getQueryParameters can collect repeated values.
     */
    private fun cleanUrl(url: String) = Uri.decode(url).replace(Regex("\\[\\d*]"), "")

    /**
     * Reads the fragment as "theme/post": "12/34" shows the post dialog for theme 12 and post 34.
     * "12" alone gives an empty string after the missing slash, so postId is null and FaqScreen
     * opens with the raw text "12". A null or non-numeric theme opens nothing.
     */
    private fun handleFaq(themeAndPost: String?, makeNewChain: Boolean) {
        val themeId = themeAndPost?.substringBefore("/")?.toIntOrNull()
        val postId = themeAndPost?.substringAfter("/", "")?.toIntOrNull()
        if (themeId != null) {
            if (postId != null) {
                navigator.showDialog(FaqPostInfoScreen(FaqIsolatedPostInfo(themeId, postId)))
            } else {
                openScreens(
                    makeNewChain,
                    FaqScreen(themeAndPost)
                )
            }
        }
    }

    /**
     * Only the last segment is checked here: the section itself, a search under the fast-games
     * category, or a numeric game id.
     */
    private fun handleFastGames(uri: Uri, makeNewChain: Boolean) {
        when (uri.lastPathSegment) {
            "fast-games" -> openScreens(makeNewChain, CasinoScreen("fast-games"))
            "search" -> openScreens(
                makeNewChain,
                CasinoScreen("fast-games"),
                SearchCasinoScreen(uri.getQueryParameter("query"))
            )
            else -> {
                // A last segment that isn't a number, such as "/fast-games/other", leads to no
                // action at all.
                uri.lastPathSegment?.toLongOrNull()?.let {
                    playGameInteractor.launchGameById(it)
                }
            }
        }
    }

    /**
     * Branch order matters: "/casino/play/real/123" launches game 123 before the provider or
     * search checks can see it, and any path holding "tournaments" opens as a web promotion built
     * from the full path.
     */
    protected open fun handleCasino(uri: Uri, makeNewChain: Boolean) {
        if (uri.pathSegments.containsAll(listOf("play", "real"))) {
            uri.lastPathSegment?.toLongOrNull()?.let {
                playGameInteractor.launchGameById(it)
            }
        } else if (uri.pathSegments.contains("tournaments")) {
            // uri.path keeps the leading slash, for example "/casino/tournaments/spring", and the
            // navigation ignores makeNewChain.
            navigator.navigateTo(WebPromotionScreen(uri.path.toString()))
        } else if (uri.pathSegments.contains("provider")) {
            // The provider name is whatever the last segment holds, so "/casino/provider/abc"
            // yields ProviderInfo("abc"), and a path ending in "provider" yields
            // ProviderInfo("provider").
            val provider = ProviderInfo(uri.lastSegmentOrEmpty())
            openScreens(
                makeNewChain,
                CasinoScreen(),
                ProviderCasinoScreen(provider)
            )
        } else if (uri.lastPathSegment == "search") {
            openScreens(
                makeNewChain,
                CasinoScreen(),
                SearchCasinoScreen(uri.getQueryParameter("query"))
            )
        } else {
            when (uri.lastPathSegment) {
                "casino" -> openScreens(makeNewChain, CasinoScreen())
                "coffee" -> openScreens(makeNewChain, CoffeeGamesScreen)
                "fishing" -> openScreens(makeNewChain, FishingGamesScreen)
                else -> {
                    // When the segment parses as a Long the game is launched. Otherwise let is
                    // skipped and the elvis opens the casino with the segment as its category, so
                    // "/casino/slots" gives CasinoScreen("slots").
                    uri.lastPathSegment?.toLongOrNull()?.let {
                        playGameInteractor.launchGameById(it)
                    } ?: openScreens(makeNewChain, CasinoScreen(uri.lastPathSegment))
                }
            }
        }
    }

    /**
     * Same branch order as handleCasino, but the parent screen is LiveCasinoScreen, search passes
     * true as its second argument, and there is no tournaments branch.
     */
    private fun handleLiveCasino(uri: Uri, makeNewChain: Boolean) {
        if (uri.pathSegments.containsAll(listOf("play", "real"))) {
            uri.lastPathSegment?.toLongOrNull()?.let {
                playGameInteractor.launchGameById(it)
            }
        } else if (uri.pathSegments.contains("provider")) {
            val provider = ProviderInfo(uri.lastSegmentOrEmpty())
            openScreens(
                makeNewChain,
                LiveCasinoScreen(),
                ProviderCasinoScreen(provider)
            )
        } else if (uri.lastPathSegment == "search") {
            openScreens(
                makeNewChain,
                LiveCasinoScreen(),
                SearchCasinoScreen(uri.getQueryParameter("query"), true)
            )
        } else {
            when (uri.lastPathSegment) {
                "live-casino" -> openScreens(makeNewChain, LiveCasinoScreen())
                else -> {
                    uri.lastPathSegment?.toLongOrNull()?.let {
                        playGameInteractor.launchGameById(it)
                    } ?: openScreens(makeNewChain, LiveCasinoScreen(uri.lastPathSegment))
                }
            }
        }
    }

    /**
     * Mirrors handleLiveCasino with the fixed "tvgames" section, except that a non-numeric unknown
     * last segment opens nothing instead of falling back to a category screen.
     */
    private fun handleLiveGames(uri: Uri, makeNewChain: Boolean) {
        if (uri.pathSegments.containsAll(listOf("play", "real"))) {
            uri.lastPathSegment?.toLongOrNull()?.let {
                playGameInteractor.launchGameById(it)
            }
        } else if (uri.pathSegments.contains("provider")) {
            val provider = ProviderInfo(uri.lastSegmentOrEmpty())
            openScreens(
                makeNewChain,
                LiveCasinoScreen("tvgames"),
                ProviderCasinoScreen(provider)
            )
        } else if (uri.lastPathSegment == "search") {
            openScreens(
                makeNewChain,
                LiveCasinoScreen("tvgames"),
                SearchCasinoScreen(uri.getQueryParameter("query"), true)
            )
        } else {
            when (uri.lastPathSegment) {
                "live-games" -> openScreens(makeNewChain, LiveCasinoScreen("tvgames"))
                else -> {
                    uri.lastPathSegment?.toLongOrNull()?.let {
                        playGameInteractor.launchGameById(it)
                    }
                }
            }
        }
    }

    /**
     * Works like handleCasino under the "virtual-sport" section; the fallback opens CasinoScreen
     * with the segment itself, so "/virtual-sport/racing" gives CasinoScreen("racing") rather than
     * the virtual-sport section.
     */
    private fun handleVirtualSport(uri: Uri, makeNewChain: Boolean) {
        if (uri.pathSegments.containsAll(listOf("play", "real"))) {
            uri.lastPathSegment?.toLongOrNull()?.let {
                playGameInteractor.launchGameById(it)
            }
        } else if (uri.pathSegments.contains("provider")) {
            val provider = ProviderInfo(uri.lastSegmentOrEmpty())
            openScreens(
                makeNewChain,
                CasinoScreen("virtual-sport"),
                ProviderCasinoScreen(provider)
            )
        } else if (uri.lastPathSegment == "search") {
            openScreens(
                makeNewChain,
                CasinoScreen("virtual-sport"),
                SearchCasinoScreen(uri.getQueryParameter("query"))
            )
        } else {
            when (uri.lastPathSegment) {
                "virtual-sport" -> openScreens(makeNewChain, CasinoScreen("virtual-sport"))
                else -> {
                    uri.lastPathSegment?.toLongOrNull()?.let {
                        playGameInteractor.launchGameById(it)
                    } ?: openScreens(makeNewChain, CasinoScreen(uri.lastPathSegment))
                }
            }
        }
    }

    /**
     * Dispatches on the last segment only, and segments not listed open nothing. Most targets wait
     * for requireLogin, while "cashback" and "achievements" open MyStatusScreen(0) with no login
     * check.
     */
    private fun handleProfile(uri: Uri, makeNewChain: Boolean) {
        when (uri.lastPathSegment) {
            "payout" -> {
                // "#history" anywhere in the fragment adds PayoutHistoryScreen as a third screen;
                // without makeNewChain only that last screen opens.
                if (uri.fragment?.contains("history") == true) {
                    checkAuthAndRedirectInteractor.requireLogin {
                        openScreens(
                            makeNewChain,
                            ProfileScreen,
                            PayoutScreen,
                            PayoutHistoryScreen
                        )
                    }
                } else {
                    checkAuthAndRedirectInteractor.requireLogin {
                        openScreens(
                            makeNewChain,
                            ProfileScreen,
                            PayoutScreen
                        )
                    }
                }
            }
            "refill" -> {
                checkAuthAndRedirectInteractor.requireLogin {
                    openScreens(
                        makeNewChain,
                        ProfileScreen,
                        RefillScreen
                    )
                }
            }
            "cashback" -> openScreens(makeNewChain, MyStatusScreen(0))
            "ticket" -> {
                checkAuthAndRedirectInteractor.requireLogin {
                    openScreens(
                        makeNewChain,
                        SupportContactsScreen(),
                        SupportTicketsScreen(),
                        SupportCreateTicketScreen
                    )
                }
            }
            "edit" -> {
                checkAuthAndRedirectInteractor.requireLogin {
                    openScreens(
                        makeNewChain,
                        ProfileScreen,
                        PersonalDataScreen
                    )
                }
            }
            "history" -> {
                checkAuthAndRedirectInteractor.requireLogin {
                    openScreens(
                        makeNewChain,
                        MyBetsScreen
                    )
                }
            }
            "settings" -> {
                checkAuthAndRedirectInteractor.requireLogin {
                    openScreens(
                        makeNewChain,
                        ProfileScreen,
                        SettingsScreen
                    )
                }
            }
            "achievements" -> openScreens(makeNewChain, MyStatusScreen(0))
        }
    }

    /**
     * "events" obeys makeNewChain, but "promo" and every other segment always navigate forward.
     * The fallback builds a WebPromotionScreen from the full path, for example "/promo/summer".
     */
    protected open fun handlePromo(uri: Uri, makeNewChain: Boolean) {
        when (uri.lastPathSegment) {
            "events" -> openScreens(makeNewChain, TourneysScreen)
            "promo" -> navigator.navigateTo(PromotionsScreen)
            else -> navigator.navigateTo(WebPromotionScreen(uri.path.toString()))
        }
    }

    /**
     * Query parameters are the only input; the path is not read once this handler is chosen.
     */
    private fun handleSport(uri: Uri, makeNewChain: Boolean) {
        val queryParameters = uri.queryParameterNames
        // The presence of championship ("lsc") or match ("lsubc") opens a super category. Missing
        // or non-numeric type, category or championship become -1, and such a match becomes null.
        if (queryParameters.contains("lsc") || queryParameters.contains("lsubc")) {
            val type = uri.getQueryParameter("t")
            val categoryId = uri.getQueryParameter("lc")
            val championshipId = uri.getQueryParameter("lsc")
            val matchId = uri.getQueryParameter("lsubc")
            // For "?t=1&lc=5&lsc=77" this builds SuperCategoryData(1, 5, 77, defaultSubCategoryId
            // = null); a lone "?lsubc=9" gives -1, -1, -1 and 9.
            val superCategoryData = SuperCategoryData(
                type?.toIntOrNull() ?: -1,
                categoryId?.toLongOrNull() ?: -1,
                championshipId?.toLongOrNull() ?: -1,
                defaultSubCategoryId = matchId?.toLongOrNull()
            )
            openScreens(makeNewChain, SuperCategoryScreen(superCategoryData))
        } else if (uri.getQueryParameter("t") == "1") {
            openScreens(makeNewChain, SportScreen(1))
        } else if (uri.getQueryParameter("t") == "2") {
            openScreens(makeNewChain, SportScreen(2))
        } else if (uri.getQueryParameter("ss") == "all") {
            openScreens(makeNewChain, SportScreen(1))
        }
    }

    private fun handleCasinoFilters(uri: Uri, makeNewChain: Boolean) {
        // A path with no segments, for example a query-only link like "?provider=x", gives null
        // and opens nothing, as a section that matches none below does.
        val mainScreen = uri.pathSegments.getOrNull(0)
        // virtual-sport and live-games map to fixed section names; other sections take the second
        // segment, so "/casino/slots?genre=x" opens CasinoScreen("slots", ...) and
        // "/casino?genre=x" passes a null section.
        val secondSegmentOrDefault = if (mainScreen == "virtual-sport") {
            "virtual-sport"
        } else if (mainScreen == "live-games") {
            "tvgames"
        } else {
            uri.pathSegments.getOrNull(1)
        }
        when (mainScreen) {
            "casino", "virtual-sport" -> {
                // Each list holds every value of its repeated parameter, in URL order, and is
                // empty when the parameter is absent.
                val filtersInfo = CasinoFiltersInfo(
                    uri.getQueryParameters("provider"),
                    uri.getQueryParameters("genre"),
                    uri.getQueryParameters("feature"),
                    uri.getQueryParameters("category")
                )
                openScreens(
                    makeNewChain,
                    CasinoScreen(secondSegmentOrDefault, filtersInfo)
                )
            }
            "live-casino", "live-games" -> {
                // Live sections keep only provider values; genre, feature and category parameters
                // are dropped here.
                val filtersInfo = LiveCasinoFiltersInfo(uri.getQueryParameters("provider"))
                openScreens(
                    makeNewChain,
                    LiveCasinoScreen(secondSegmentOrDefault, filtersInfo)
                )
            }
        }
    }

    /**
     * Receives every link that has a "newpromo" segment, unless a scheme, the platform flag or a
     * filter parameter matched first.
     */
    protected abstract fun handleNewPromo(uri: Uri, makeNewChain: Boolean)

    /**
     * The when stops at its first true branch, so rule order decides conflicts:
     * "/live-casino?provider=x" goes to handleCasinoFilters, never to handleLiveCasino.
     */
    override fun processUrl(url: String, makeNewChain: Boolean) {
        val uri = Uri.parse(cleanUrl(url))
        Logger.log("processUrlRedirect $uri")
        // Compares the raw input, so only the exact text "/" is skipped; any other input reaches a
        // branch, with unmatched links ending on HomeScreen.
        if (url != "/") {
            when {
                // Any absolute URL with a scheme goes to openUri and is never routed to in-app
                // screens.
                uri.scheme != null -> {
                    navigator.openUri(uri)
                }
                // Placed before the filter and section rules so that such links open nothing even
                // if they match later rules.
                uri.getQueryParameter("platform") == "android" -> {
                    // ignored
                }
                // matches needs the whole name to match, so "providers" or "genres" does not
                // trigger filters.
                uri.queryParameterNames.any { it.matches(Regex("provider|genre|feature|category")) } -> {
                    handleCasinoFilters(uri, makeNewChain)
                }
                // "newpromo" is tested before "promo", and "sport" before "casino", because
                // contains scans every segment; "/casino/virtual-sport" therefore goes to
                // handleCasino.
                uri.pathSegments.contains("newpromo") -> handleNewPromo(uri, makeNewChain)
                uri.pathSegments.contains("promo") -> handlePromo(uri, makeNewChain)
                uri.pathSegments.contains("sport") -> handleSport(uri, makeNewChain)
                uri.pathSegments.contains("casino") -> handleCasino(uri, makeNewChain)
                uri.pathSegments.contains("live-games") -> handleLiveGames(uri, makeNewChain)
                uri.pathSegments.contains("live-casino") -> handleLiveCasino(uri, makeNewChain)
                uri.pathSegments.contains("virtual-sport") -> handleVirtualSport(uri, makeNewChain)
                uri.pathSegments.contains("fast-games") -> handleFastGames(uri, makeNewChain)
                uri.pathSegments.contains("profile") -> handleProfile(uri, makeNewChain)
                uri.pathSegments.contains("bonus-progress") || uri.pathSegments.contains("loyalty-start") -> {
                    // The fragment is read inside the callback, and a missing or unlisted fragment
                    // gives 0.
                    checkAuthAndRedirectInteractor.requireLogin {
                        // Selects the status screen type from the fragment
                        val secondScreen = when (uri.fragment) {
                            "cashback" -> 100
                            "loyalty-sport" -> 101
                            "loyalty-casino" -> 102
                            else -> 0
                        }
                        openScreens(makeNewChain, LaunchMyStatusScreen(secondScreen))
                    }
                }
                // The exact last-segment rules below are reached only when no earlier segment rule
                // matched.
                uri.lastPathSegment == "contacts" -> openScreens(makeNewChain, SupportContactsScreen())
                uri.lastPathSegment == "toto" -> openScreens(makeNewChain, TotoScreen)
                uri.lastPathSegment == "aviator" -> {
                    openScreens(makeNewChain, AviatorGameScreen(false))
                }
                uri.lastPathSegment == "poker" -> openScreens(makeNewChain, PokerGameScreen(false))
                uri.lastPathSegment == "esports" -> {
                    openScreens(makeNewChain, CyberScreen(2))
                }
                uri.lastPathSegment == "referral" -> {
                    checkAuthAndRedirectInteractor.requireLogin {
                        navigator.navigateTo(ReferralProgramScreen)
                    }
                }
                uri.lastPathSegment == "faq" -> {
                    handleFaq(uri.fragment, makeNewChain)
                }
                uri.lastPathSegment == "pregame" -> {
                    openScreens(makeNewChain, SportScreen(1))
                }
                uri.lastPathSegment == "live" -> {
                    openScreens(makeNewChain, SportScreen(2))
                }
                // Only the parameter name is tested, so "/?registration" and "/?registration=1"
                // behave the same.
                uri.queryParameterNames.contains("registration") -> {
                    checkAuthAndRedirectInteractor.runIfGuest {
                        navigator.navigateTo(RegistrationScreen)
                    }
                }
                uri.queryParameterNames.contains("login") -> {
                    checkAuthAndRedirectInteractor.runIfGuest {
                        // Login is shown with showScreen rather than navigateTo and does not
                        // follow makeNewChain.
                        navigator.showScreen(LoginScreen)
                    }
                }
                // A "line" path whose last segment is not a number yields null from let and opens
                // nothing, without falling through to HomeScreen.
                uri.pathSegments.contains("line") -> uri.lastPathSegment?.toLongOrNull()?.let {
                    navigator.navigateTo(MatchScreen(it))
                }
                // Both this and the fallback start a new root at HomeScreen regardless of
                // makeNewChain.
                uri.lastPathSegment == "home" -> navigator.newRootChain(HomeScreen)
                else -> navigator.newRootChain(HomeScreen)
            }
        }
    }
}
