/*
 * Serves a casino game screen by combining profile, currency, balance, bonus, loyalty, translation
 * and socket sources into the values the screen needs. launchGame routes on the product type to
 * one of six URL helpers. Each helper can pass the current currency, logs a session-start
 * analytics event and turns a null URL into an IOException. getLaunchData takes a GameInfo,
 * usually from getGameInfo, gathers balance, bonus, betting permission, coin and freespin state,
 * and works out the minimum balance to show. observeNotifications pushes a signal into a shared
 * flow, and observeRefresh returns a debounced view of that flow, so refreshes only arrive while a
 * notification stream is being collected.
 */
package app.casino.api

import app.coroutines.buildAsync3
import app.coroutines.buildAsync6

import app.core.common.Currency2 as Currency

import app.repository.AnalyticsTracker
import app.repository.BonusRepository
import app.repository.CasinoRepository
import app.repository.ConnectionMonitor
import app.repository.DomainProvider
import app.repository.LoyaltyRepository
import app.repository.CasinoGameRepository as PlayGameRepository
import app.repository.RefillRepository
import app.repository.SocketRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository

import interactors.BalanceSource
import interactors.BettingAllowedInteractor
import interactors.CurrencyInteractor

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.analytics.CasinoSessionStart
import brarono.app.core.data.model.bonus.CasinoGameBonusProgress
import brarono.app.core.data.model.casino.GameInfo
import brarono.app.core.data.model.casino.GameLaunchData
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.data.model.casino.GameUrl
import brarono.app.core.data.model.casino.ProductType
import brarono.app.core.data.model.socket.updateuser.NotificationUpdate

import java.io.IOException

/**
 * Keeps no state besides the refresh signal flow; every other value is fetched from the injected
 * sources on each call.
 */
internal class PlayInteractorImpl(
	private val playGameRepository: PlayGameRepository,
	private val profileRepository: UserSettingsRepository,
	private val domainRepository: DomainProvider,
	private val connectionRepository: ConnectionMonitor,
	private val bonusRepository: BonusRepository,
	private val casinoPromosAndFreespinsRepository: CasinoRepository,
	private val translationsRepository: TranslationRepository,
	private val mixpanelRepository: AnalyticsTracker,
	private val currencyInteractor: CurrencyInteractor,
	private val refillRepository: RefillRepository,
	private val socketRepository: SocketRepository,
	private val balanceInteractor: BalanceSource,
	private val permissionsInteractor: BettingAllowedInteractor,
	private val loyaltyRepository: LoyaltyRepository,
) : CasinoGameRepository {

	/**
	 * The one-slot buffer lets emit return at once while the slot is free; with no subscriber the
	 * signal is simply dropped.
	 */
	private val gameUpdatesChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
	/**
	 * A burst of signals closer together than 3000 ms yields a single refresh, 3 s after the last
	 * one; for example, signals at 0 s and 2 s give one refresh at about 5 s.
	 */
	private val throttledGameUpdates = gameUpdatesChannel.asSharedFlow().debounce(3000L)

	override fun getLanguageCode() = profileRepository.getLanguage().code

	override fun isSoundEnabled() = profileRepository.isDarkTheme()

	override suspend fun getSessionId() = domainRepository.awaitDomain()

	override suspend fun getToken() = profileRepository.getToken()

	override fun observeFavoriteState(): Flow<Boolean> = connectionRepository.observeConnection()

	/**
	 * A null progress passes through unchanged; otherwise its currency is overwritten on the
	 * returned object with the current currency before it is returned.
	 */
	override suspend fun getBonusProgress(): CasinoGameBonusProgress? {
		val bonusProgress = bonusRepository.getCasinoGameBonusProgress()
		bonusProgress?.currency = currencyInteractor.getCurrency()
		return bonusProgress
	}

	/**
	 * A missing key falls back to the key itself, so the caller always gets some text.
	 */
	override suspend fun getTranslation(key: String): CharSequence {
		val translations = translationsRepository.getTranslations()
		return translations.get(key, defaultValue = key)
	}

	override fun clearCache() {
		casinoPromosAndFreespinsRepository.clearCache()
	}

	/**
	 * Only emits while some collector of observeNotifications is active, because that flow's
	 * onEach is the sole producer.
	 */
	override fun observeRefresh(): Flow<Unit> = throttledGameUpdates

	override fun observeLoading(): Flow<Boolean?> = refillRepository.getProfilePopupShown()

	/**
	 * Yields text only when the current currency code equals the RUB code; any other currency, or
	 * a missing translation key, gives null.
	 */
	override suspend fun getJetxDescription(): String? {
		return buildAsync3(
			{ currencyInteractor.getCurrency() },
			{ translationsRepository.getTranslations() },
		) { currentCurrency, translations ->
			return@buildAsync3 if (currentCurrency != Currency.RUB.code) null
			else translations.getOrNull("casino.popup.aviatrix.description")?.toString()
		}
	}

	/**
	 * Both the filter and the map run before onEach, so a refresh signal follows each
	 * game-conversion update only after its text has been filled in.
	 */
	override fun observeNotifications(tag: String): Flow<NotificationUpdate> {
		return socketRepository
			.observeUserPersonalData("$tag@notification", profileRepository.isDarkTheme())
			.filterIsInstance<NotificationUpdate>()
			.filter { it.isGameConversion() }
			.map { data ->
				val translations = translationsRepository.getTranslations()
				// Mutates the update's notification data in place, and the same object is then
				// passed downstream.
				applyNowPlayingNotification(data, translations)
				data
			}
			.onEach { gameUpdatesChannel.emit(Unit) }
	}

	/**
	 * Any mode other than REAL gets the bonus text, so a missing or unrecognised mode shows the
	 * bonus message.
	 */
	private fun applyNowPlayingNotification(update: NotificationUpdate, translations: Translations) {
		val notification = update.notification
		val data = notification.data
		val mode = GameMode.fromValue(update.notification.data.subData?.mode)
		data.notificationTranslation = when (mode) {
			GameMode.REAL -> translations.get("casino.game.notification.now_you_play_real")
			else -> translations.get("casino.game.notification.now_you_play_bonus")
		}
	}

	override suspend fun launchGame(
		gameId: Long,
		gameName: String,
		productType: ProductType?,
		mode: GameMode,
		reload: Boolean?,
	): GameUrl {
		// A null product type falls back to true, so the currency is sent unless the type opts
		// out.
		val allowCurrencyCheck = productType?.allowCurrencyCheck ?: true
		return when (productType) {
			ProductType.CASINO -> getCasinoGameUrl(gameId, gameName, mode, allowCurrencyCheck, reload)
			ProductType.LIVE_CASINO -> getQuaveRaGameUrl(gameId, gameName, mode, allowCurrencyCheck, reload)
			ProductType.LIVE_GAMES -> getLiveGamesGameUrl(gameId, gameName, mode, allowCurrencyCheck, reload)
			ProductType.VIRTUAL_SPORT -> getVirtualSportGameUrl(gameId, gameName, mode, allowCurrencyCheck, reload)
			ProductType.FAST_GAMES -> getFastGamesGameUrl(gameId, gameName, mode, allowCurrencyCheck, reload)
			// These types and a null type all share the special URL endpoint and its "special"
			// analytics type.
			ProductType.AVIATOR,
			ProductType.POKER,
			ProductType.FANTASY_SPORT,
			ProductType.SPECIAL,
			null -> getSpecialGameUrl(gameId, gameName, mode, allowCurrencyCheck, reload)
		}
	}

	/**
	 * The game info is requested for the user's current currency.
	 */
	override suspend fun getGameInfo(gameId: Long): GameInfo {
		val currentCurrency = currencyInteractor.getCurrency()
		val gameInfo = playGameRepository.getGameInfo(gameId, currentCurrency)
		return gameInfo
	}

	/**
	 * The five lambdas produce, in order, the five values passed to the final block.
	 */
	override suspend fun getLaunchData(gameInfo: GameInfo): GameLaunchData = buildAsync6(
		{ balanceInteractor.fetchBalance() },
		{ getBonusBalance() },
		{ permissionsInteractor.getBettingAllowed(true) },
		{ hasCoinBalance() },
		{ checkIsFreespinCasinoGame(gameInfo.id) },
	) { balance, bonusBalance, isBettingAllowed, hasCoinBalance, isFreespinGame ->
		val balanceCurrency = balance.checking.currency
		// May be null even when the key exists, hence the separate containsKey check below.
		val minBalanceLimit = gameInfo.minBalanceLimitList[balanceCurrency]

		val minBalanceAmount: Double
		val minBalanceText: String?

		if (gameInfo.minBalanceLimitList.containsKey(balanceCurrency)) {
			// A key present with a null value gives an amount of 0.0 and text formatted from 0.0.
			minBalanceAmount = minBalanceLimit ?: 0.0
			minBalanceText = Currency.formatWithCode(balanceCurrency, minBalanceLimit ?: 0.0)
		} else {
			// Without a limit for the balance currency, only the EUR limit is shown as text
			val eurCurrency = Currency.EUR.code
			// The amount is 0.0 here even when a EUR limit exists. For example, with limits {USD:
			// 10.0, EUR: 5.0} a RUB balance gets amount 0.0 and the formatted EUR 5.0 text, while
			// a USD balance gets 10.0 and the formatted USD text.
			minBalanceAmount = 0.0
			minBalanceText = when {
				gameInfo.minBalanceLimitList.containsKey(eurCurrency) -> {
					Currency.formatWithCode(
						eurCurrency, gameInfo.minBalanceLimitList[eurCurrency],
					)
				}

				else -> null
			}
		}

		// A balance amount that is not a number becomes 0.0.
		return@buildAsync6 GameLaunchData(
			userCurrency = balanceCurrency,
			userRealBalance = balance.checking.amount.toDoubleOrNull() ?: 0.0,
			hasBonusPlay = gameInfo.hasBonusMode,
			userBonusBalance = bonusBalance,
			minBalance = minBalanceText,
			minBalanceLimit = minBalanceAmount,
			bettingAllowed = isBettingAllowed,
			hasCoins = hasCoinBalance,
			userHasFreespin = isFreespinGame,
		)
	}

	/**
	 * Returns false without fetching freespins when the profile flag is off; otherwise true if any
	 * freespin lists this game id.
	 */
	private suspend fun checkIsFreespinCasinoGame(gameId: Long): Boolean {
		if (!profileRepository.isDarkTheme()) return false
		val freespins = casinoPromosAndFreespinsRepository.getCasinoFreespins()
		return freespins.any { freespin ->
			freespin.gameInfoList.any { gameInfo -> gameInfo.id == gameId }
		}
	}

	private suspend fun getBonusBalance(): Double {
		// With the flag on, sums the balances of bonuses whose application type is "casino"; none
		// gives 0.0.
		if (!profileRepository.isDarkTheme()) return 0.0
		return try {
			val bonuses = bonusRepository.getBonuses()
			val casinoBonuses = bonuses.filter { it.applicationType == "casino" }
			casinoBonuses.sumOf { bonus -> bonus.balance }
		} catch (e: CancellationException) {
			// Rethrown so coroutine cancellation still propagates; any other failure reads as a
			// zero bonus balance.
			throw e
		} catch (e: Exception) {
			0.0
		}
	}

	private suspend fun getQuaveRaGameUrl(
		gameId: Long,
		gameName: String,
		mode: GameMode,
		allowCurrencyCheck: Boolean,
		reload: Boolean?,
	): GameUrl {
		val gameUrl = when {
			!allowCurrencyCheck -> playGameRepository.getQuaveRaGameUrl(
				gameId = gameId,
				mode = mode,
				reload = reload,
			)

			else -> playGameRepository.getQuaveRaGameUrl(
				gameId = gameId,
				mode = mode,
				currency = currencyInteractor.getCurrency(),
				reload = reload,
			)
		}
		// DEMO is rejected only after the URL request, and before the analytics event, so no
		// live-casino session is logged for demo mode.
		if (mode == GameMode.DEMO) throw IOException("${GameMode.DEMO} is not supported here")
		// Logged before the null check, so a session-start event is sent even when the IOException
		// below follows.
		trackGameLaunch(
			casinoType = "live-casino",
			gameId = gameId,
			gameName = gameName,
			gameMode = mode,
		)
		// The repository answers null when the server gives no URL for this game.
		return gameUrl ?: throw IOException("no URL for game $gameId")
	}

	private suspend fun getCasinoGameUrl(
		gameId: Long,
		gameName: String,
		mode: GameMode,
		allowCurrencyCheck: Boolean,
		reload: Boolean?,
	): GameUrl {
		val gameUrl = when {
			!allowCurrencyCheck -> playGameRepository.getCasinoGameUrl(
				gameId = gameId,
				mode = mode,
				reload = reload,
			)

			else -> playGameRepository.getCasinoGameUrl(
				gameId = gameId,
				mode = mode,
				currency = currencyInteractor.getCurrency(),
				reload = reload,
			)
		}
		// Logged before the null check, so an event is sent even when the URL is missing.
		trackGameLaunch(
			casinoType = "casino",
			gameId = gameId,
			gameName = gameName,
			gameMode = mode,
		)
		// The repository answers null when the server gives no URL for this game.
		return gameUrl ?: throw IOException("no URL for game $gameId")
	}

	private suspend fun getFastGamesGameUrl(
		gameId: Long,
		gameName: String,
		mode: GameMode,
		allowCurrencyCheck: Boolean,
		reload: Boolean?,
	): GameUrl {
		val gameUrl = when {
			!allowCurrencyCheck -> playGameRepository.getFastGamesGameUrl(
				gameId = gameId,
				mode = mode,
				reload = reload,
			)

			else -> playGameRepository.getFastGamesGameUrl(
				gameId = gameId,
				mode = mode,
				currency = currencyInteractor.getCurrency(),
				reload = reload,
			)
		}
		// Logged before the null check, so an event is sent even when the URL is missing.
		trackGameLaunch(
			casinoType = "fast-games",
			gameId = gameId,
			gameName = gameName,
			gameMode = mode,
		)
		// The repository answers null when the server gives no URL for this game.
		return gameUrl ?: throw IOException("no URL for game $gameId")
	}

	private suspend fun getLiveGamesGameUrl(
		gameId: Long,
		gameName: String,
		mode: GameMode,
		allowCurrencyCheck: Boolean,
		reload: Boolean?,
	): GameUrl {
		val gameUrl = when {
			!allowCurrencyCheck -> playGameRepository.getLiveGamesGameUrl(
				gameId = gameId,
				mode = mode,
				reload = reload,
			)

			else -> playGameRepository.getLiveGamesGameUrl(
				gameId = gameId,
				mode = mode,
				currency = currencyInteractor.getCurrency(),
				reload = reload,
			)
		}
		// Logged before the null check, so an event is sent even when the URL is missing.
		trackGameLaunch(
			casinoType = "live-games",
			gameId = gameId,
			gameName = gameName,
			gameMode = mode,
		)
		// The repository answers null when the server gives no URL for this game.
		return gameUrl ?: throw IOException("no URL for game $gameId")
	}

	private suspend fun getSpecialGameUrl(
		gameId: Long,
		gameName: String,
		mode: GameMode,
		allowCurrencyCheck: Boolean,
		reload: Boolean?,
	): GameUrl {
		val gameUrl = when {
			!allowCurrencyCheck -> playGameRepository.getSpecialGameUrl(
				gameId = gameId,
				mode = mode,
				reload = reload,
			)

			else -> playGameRepository.getSpecialGameUrl(
				gameId = gameId,
				mode = mode,
				currency = currencyInteractor.getCurrency(),
				reload = reload,
			)
		}
		// Covers all product types routed here, including a null type, under one "special" label.
		trackGameLaunch(
			casinoType = "special",
			gameId = gameId,
			gameName = gameName,
			gameMode = mode,
		)
		// The repository answers null when the server gives no URL for this game.
		return gameUrl ?: throw IOException("no URL for game $gameId")
	}

	private suspend fun getVirtualSportGameUrl(
		gameId: Long,
		gameName: String,
		mode: GameMode,
		allowCurrencyCheck: Boolean,
		reload: Boolean?,
	): GameUrl {
		val gameUrl = when {
			!allowCurrencyCheck -> playGameRepository.getVirtualSportGameUrl(
				gameId = gameId,
				mode = mode,
				reload = reload,
			)

			else -> playGameRepository.getVirtualSportGameUrl(
				gameId = gameId,
				mode = mode,
				currency = currencyInteractor.getCurrency(),
				reload = reload,
			)
		}
		// Logged before the null check, so an event is sent even when the URL is missing.
		trackGameLaunch(
			casinoType = "virtual-sport",
			gameId = gameId,
			gameName = gameName,
			gameMode = mode,
		)
		// The repository answers null when the server gives no URL for this game.
		return gameUrl ?: throw IOException("no URL for game $gameId")
	}

	private suspend fun hasCoinBalance(): Boolean {
		if (!profileRepository.isDarkTheme()) return false
		val loyaltyInfo = loyaltyRepository.getUserLoyaltyInfo()
		// A string comparison: only the exact text "0" means no coins, so "0.0" or "" would count
		// as having coins.
		return loyaltyInfo.activePointsAmount != "0"
	}

	private fun trackGameLaunch(
		casinoType: String,
		gameId: Long,
		gameName: String,
		gameMode: GameMode,
	) {
		// The string passed to trackGameLaunch is the casinoType of the event, so each URL helper
		// labels its own sessions.
		val event = CasinoSessionStart(
			gameId = gameId,
			gameName = gameName,
			casinoType = casinoType,
			gameMode = gameMode.mode,
		)
		mixpanelRepository.trackEvent(event)
	}
}
