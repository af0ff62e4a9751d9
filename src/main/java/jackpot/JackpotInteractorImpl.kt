package jackpot

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.repository.JackpotRepository
import app.repository.TranslationRepository
import interactors.CurrencyInteractor
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Jackpot

/** Класс отвечает за логику работы со значением джекпота и таймером. */
class JackpotInteractorImpl(
    private val jackpotRepository: JackpotRepository,
    private val translationsRepository: TranslationRepository,
    private val currencyInteractor: CurrencyInteractor
) : JackpotInteractor {
    /** Метод для загрузки/получения переводов для джекпота. */
    override suspend fun fetchTranslations(): Translations {
        return translationsRepository.getTranslations()
    }

    /** Инициализация данных для работы с джекпотом. */
    override fun connect() {
        // Connect clears the cache so a new session does not start from values left by the
        // previous one.
        jackpotRepository.clearCache()
    }

    /** Очистка данных для работы с джекпотом. */
    override fun disconnect() {
        // Disconnect invalidates instead of clearing, leaving cleanup to the repository.
        jackpotRepository.invalidateCache()
    }

    /** Получение Flow таймера джекпота. */
    override fun getTimerFlow(): Flow<Long> {
        // Timer flow is taken straight from the repository's jackpot ids flow, the countdown's
        // seconds; the countdown is started here, and each emitted Long is passed through unchanged.
        jackpotRepository.invalidateCache()
        return jackpotRepository.getJackpotIdsFlow()
    }

    /** Получение стартового значения джекпота для отображаемой валюты. */
    override suspend fun getJackpot(): Jackpot {
        // Currency is read on every call, so a changed displayed currency takes effect on the next
        // request.
        val currency = currencyInteractor.getDisplayedCurrency()
        return jackpotRepository.getJackpot(currency)
    }

    /**Получение изменений значения джекпота в реальном времени. */
    override suspend fun subscribeJackpotUpdates(): Flow<Jackpot> {
        // Currency is fixed when the flow is created; a later currency change needs a new
        // subscription.
        val currency = currencyInteractor.getDisplayedCurrency()
        return jackpotRepository.getJackpotFlow(currency).filterNotNull()
    }
}
