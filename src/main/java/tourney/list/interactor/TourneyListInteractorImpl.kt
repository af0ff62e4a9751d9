/*
 * Builds the tourney calendar and per-day lists from the tourney repository, and turns the
 * repository's tourney flow into the ids still counting down. Every day boundary comes from
 * startOfDay and addDays, and runsOn decides which tourneys belong to a day. As a result, a
 * calendar entry's counts match the list that getTourneys returns for that entry's start.
 */
package tourney.list.interactor

import app.repository.TourneyRepository
import app.repository.TranslationRepository
import app.core.common.Currency2 as Currency
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.tourney.PrizeFund
import brarono.app.core.data.model.tourney.SomeTourney
import brarono.app.core.data.model.tourney.Tourney
import brarono.app.core.data.model.tourney.TourneysDateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Calendar

class TourneyListInteractorImpl(
    private val repository: TourneyRepository,
    private val translationRepository: TranslationRepository,
) : TourneyListInteractor {

    /**
     * Example: with today's midnight T, the range starts at T−2 days. If no tourney ends after
     * T+4, it runs to T+4, giving seven entries. A tourney ending on T+9 stretches it to twelve.
     * An empty repository falls back to today and so still gives seven.
     */
    override suspend fun getTourneysDates(): List<TourneysDateInfo> {
        val tourneys = repository.getTourneys()
        val today = startOfDay(System.currentTimeMillis())
        val first = addDays(today, -DAYS_BEFORE_TODAY)
        val lastRunning = tourneys.maxOfOrNull { startOfDay(it.endDate.time) } ?: today
        val last = maxOf(lastRunning, addDays(today, MIN_DAYS_AHEAD))

        val dates = mutableListOf<TourneysDateInfo>()
        var day = first
        while (day <= last) {
            val running = tourneys.filter { it.runsOn(day) }
            dates += TourneysDateInfo(
                dateStartTime = day,
                tourneysCount = running.count { !it.isLottery() },
                lotteryCount = running.count { it.isLottery() },
            ).also { it.selected = day == today }
            day = addDays(day, 1)
        }
        return dates
    }

    /**
     * date should be a day start such as a calendar entry's dateStartTime. The list is sorted by
     * weight, highest first, and onEach writes translated and truncated fields onto the returned
     * tourneys.
     */
    override suspend fun getTourneys(date: Long): List<SomeTourney> {
        val translations = translationRepository.getTranslations()
        return repository.getTourneys()
            .filter { it.runsOn(date) }
            .sortedByDescending { it.weight }
            .onEach { tourney ->
                tourney.nameTranslation = translations.getOrNull(tourney.name) ?: tourney.name
                tourney.prizeFund.applyTitle(translations)
                tourney.startDateTruncated = startOfDay(tourney.startDate.time)
                tourney.endDateTruncated = startOfDay(tourney.endDate.time)
            }
    }

    override fun subscribeToTimer(date: Long): Flow<List<Int>> =
        repository.getTourneysFlow().map { tourneys ->
            tourneys.filter { it.runsOn(date) && it.isCounting() }.map { it.id }
        }

    /** The fund as the details show a pool: a translation key, or the sum with its currency. */
    private fun PrizeFund.applyTitle(translations: Translations) {
        // The literal type TRANSLATE_KEY, or a missing count, takes the translation path, with an
        // empty title when no translation is found. Otherwise type and count are formatted
        // together, and the returned range is kept in spanRange.
        if (type == "TRANSLATE_KEY" || count == null) {
            titleTranslation = translations.getOrNull(type) ?: ""
        } else {
            val prize = Currency.formatWithCodeRange(type, count)
            titleTranslation = prize.value
            spanRange = prize.range
        }
    }

    /** True when the tourney has started by the end of the day and not ended before it began. */
    private fun Tourney.runsOn(dayStart: Long): Boolean =
        startDate.time < addDays(dayStart, 1) && endDate.time >= dayStart

    /**
     * A tourney drops out of the timer ids once all three remaining times are zero or below.
     */
    private fun Tourney.isCounting(): Boolean =
        timeLeftToRegistration > 0 || timeLeftToStart > 0 || timeLeftToEnd > 0

    private fun startOfDay(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    // Added through the calendar, so a day with a daylight saving change still ends at midnight.
    private fun addDays(dayStart: Long, days: Int): Long = Calendar.getInstance().apply {
        timeInMillis = dayStart
        add(Calendar.DAY_OF_MONTH, days)
    }.timeInMillis

    /**
     * DAYS_BEFORE_TODAY sets where the calendar starts. MIN_DAYS_AHEAD keeps at least four days
     * after today.
     */
    private companion object {
        const val DAYS_BEFORE_TODAY = 2
        const val MIN_DAYS_AHEAD = 4
    }
}
