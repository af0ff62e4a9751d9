package app.quavera

import app.repository.ActivityStateStore
import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection

class LiveCasinoInteractorImpl(
    private val casinoRepository: CasinoRepository2,
    private val bannersRepository: BannerRepository,
    private val profileRepository: UserSettingsRepository,
    private val currencyInteractor: CurrencyInteractor,
    private val translationsRepository: TranslationRepository,
    private val appRepository: ActivityStateStore,
) : LiveCasinoInteractor {

    /**
     * Read once at construction and shared by every collector of this interactor.
     */
    override val casinoFlow = casinoRepository.verificationRequests

    override suspend fun getTranslations(): Translations {
        return translationsRepository.getTranslations()
    }

    override suspend fun getBanners(
        position: BannerPosition,
        section: BannerSection
    ) = bannersRepository.getBanners(position, section)

    override suspend fun hasRecentlyGames(): Boolean {
        // Recent games are only requested when the dark theme flag is set; otherwise false without
        // any repository call.
        if (!profileRepository.isDarkTheme()) return false
        val currency = currencyInteractor.getCurrency()
        // Asks for recent games in the live casino category for the current currency.
        val games = casinoRepository.getRecentlyGames(currency, "live_casino", true)
        return games.games.isNotEmpty()
    }

    override suspend fun getTurkeyLiveCasinoTabsOrder(): Boolean {
        // Any exception while reading the selection falls back to false, so the screen keeps the
        // default tab order.
        return try {
            appRepository.isSelected()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True when product 50 has at least one live casino or live games entry.
     */
    override suspend fun getVipEnabled(): Boolean {
        val currency = currencyInteractor.getCurrency()
        val productIds = listOf(50L)
        val filterTypes = listOf("live_casino", "live_games")
        // Page 1 with size 1 is enough, since only whether the page holds a game is checked.
        val games = casinoRepository.getGames(1, 1, tags = productIds, currency = currency, productTypes = filterTypes)
        return games.games.isNotEmpty()
    }
}
