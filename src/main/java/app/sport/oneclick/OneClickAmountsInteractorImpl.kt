package app.sport.oneclick

import app.repository.SettingsRepository
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import interactors.SoundSettingsInteractor
import brarono.app.core.data.model.QuickBetValues

class OneClickAmountsInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val profileRepository: UserSettingsRepository,
    private val currencyInteractor: CurrencyInteractor,
    private val oneClickInteractor: SoundSettingsInteractor
) : OneClickAmountsInteractor, SoundSettingsInteractor by oneClickInteractor {

    /**
     * A stored step of 0 counts as unset; the returned step is then never 0 unless the first quick
     * bet value is.
     */
    override suspend fun getOneClickAmounts(): Pair<Float, QuickBetValues> {
        val values = getStepsAmountOneClick()
        // A stored step of zero is replaced by the first quick bet value.
        var step = settingsRepository.getStakeStep()
        // No stored step yet: fall back to the first quick bet value and remember it
        if (step == 0f) {
            step = values.firstValue
            // Writes the fallback through the delegated setVolume so the next call reads it back
            // instead of recomputing.
            setVolume(step)
        }
        return step to values
    }

    /**
     * Values depend on both the current three-letter currency and the theme flag, so either change
     * alters the result.
     */
    override suspend fun getStepsAmountOneClick(): QuickBetValues {
        val currency = currencyInteractor.getCurrency()
        val isDarkTheme = profileRepository.isDarkTheme()
        return settingsRepository.getQuickBetValues(currency, isDarkTheme)
    }
}
