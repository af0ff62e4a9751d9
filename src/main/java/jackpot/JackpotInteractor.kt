package jackpot

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Jackpot

/**
 * Contract for jackpot screens: connect before use, disconnect when done; value and live updates
 * are read separately, with updates following the initial value.
 */
interface JackpotInteractor {
    /** Метод для загрузки/получения переводов для джекпота. */
    suspend fun fetchTranslations(): Translations

    /** Инициализация данных для работы с джекпотом. */
    fun connect()

    /** Очистка данных для работы с джекпотом. */
    fun disconnect()

    /** Получение Flow таймера джекпота. */
    fun getTimerFlow(): Flow<Long>

    /** Получение стартового значения джекпота. */
    suspend fun getJackpot(): Jackpot

    /**Получение изменений значения джекпота в реальном времени. */
    suspend fun subscribeJackpotUpdates(): Flow<Jackpot>
}
