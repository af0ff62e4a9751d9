/*
 * Implements CasinoInteractor by handing each call to the injected repositories. Banner requests
 * pass straight through, the games check joins a settings flag with a repository query, and the
 * string stream is the casino repository's flow.
 */
package app.casino

import app.repository.BannerRepository
import app.repository.CasinoRepository2
import app.repository.UserSettingsRepository
import kotlinx.coroutines.flow.Flow
import interactors.CurrencyInteractor
import brarono.app.core.data.model.banners.BannerPosition
import brarono.app.core.data.model.banners.BannerSection
import brarono.app.core.data.model.banners.BannersWithVersion

class CasinoInteractorImpl(
    private val casinoRepository: CasinoRepository2,
    private val bannersRepository: BannerRepository,
    private val profileRepository: UserSettingsRepository,
    private val currencyInteractor: CurrencyInteractor
) : CasinoInteractor {

    override suspend fun getBanners(
        position: BannerPosition,
        section: BannerSection
    ): BannersWithVersion {
        return bannersRepository.getBanners(position, section)
    }

    override suspend fun hasRecentlyGames(): Boolean {
        // Queries with the current currency, the "casino" literal and true; because &&
        // short-circuits, the games query is never made when isDarkTheme() returns false.
        return profileRepository.isDarkTheme() && casinoRepository.getRecentlyGames(
            currencyInteractor.getCurrency(),
            "casino",
            true
        ).games.isNotEmpty()
    }

    /**
     * Read once at construction, so every observeLanguage call returns this same flow instance.
     */
    private val currStateFlow: Flow<String> = casinoRepository.verificationResults
    override fun observeLanguage() = currStateFlow
}
