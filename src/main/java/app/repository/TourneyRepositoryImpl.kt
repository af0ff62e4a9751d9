/*
 * Caches the tourney list fetched from TourneyApi and keeps its countdown fields running.
 * getTourneys refetches when the cache is empty, no ticker has started or ten minutes have passed,
 * seeds each tourney's three time-left fields from its dates and restarts a once-per-second
 * ticker. The ticker changes the cached tourneys in place and pushes the list into a replaying
 * shared flow, which getTourneysFlow exposes with a debounce. Details, boards and leaderboards go
 * straight to the API. Participation is recorded both through the API and in
 * TourneyParticipationStore.
 */
package app.repository

import api.TourneyApi
import app.preferences.TourneyParticipationStore
import app.coroutines.DateFormatter
import app.coroutines.subscribeOnFlow
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.seconds
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.LeaderboardWithPagination
import brarono.app.core.data.model.tourney.LotteryWinnerBoardWithPagination
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.data.model.tourney.Tourney
import timber.log.Timber

class TourneyRepositoryImpl(
    private val tourneyApi: TourneyApi,
    private val tourneyParticipatePreferenceManager: TourneyParticipationStore,
) : TourneyRepository {

    /**
     * Equals 600000 ms and is compared with the gap between now and lastSyncTime in getTourneys.
     */
    private val TOURNEYS_SYNC_PERIOD_MS = 10 * 60 * 1000 // 10 mins

    /**
     * With replay = 1, a late collector gets the latest list at once; the ticker emits the same
     * list instance every time.
     */
    private val tourneysChannel = MutableSharedFlow<List<Tourney>>(replay = 1)
    /**
     * debounce(100L) drops a value when another follows within 100 ms, which one-second ticks
     * never do.
     */
    private val tourneysFlow: Flow<List<Tourney>> = tourneysChannel.asSharedFlow().debounce(100L)
    private var restartTourneysJob: Job? = null
    private var lastSyncTime: Long = 0

    /**
     * getTourneys replaces this list, and the ticker reads the field on every tick, so it follows
     * a refetched list without being told.
     */
    private var tourneys: List<Tourney> = emptyList()

    private fun restartTourneysTimer() {
        // Cancelling first keeps only one ticker alive; two tickers would each subtract 1000 per
        // second.
        restartTourneysJob?.cancel()
        // ticks once per second, counting down the remaining times of all tourneys
        restartTourneysJob = CoroutineScope(Dispatchers.IO).subscribeOnFlow(
            (Long.MAX_VALUE downTo 0).asSequence().asFlow(),
            onEach = {
                delay(1.seconds.inWholeMilliseconds)

                for (tourney in tourneys) {
                    // A tourney is skipped only when all three counters are at or below zero;
                    // otherwise all three drop by 1000, so a counter already at zero keeps going
                    // negative.
                    if (tourney.timeLeftToEnd <= 0 && tourney.timeLeftToStart <= 0 && tourney.timeLeftToRegistration <= 0)
                        continue

                    tourney.timeLeftToRegistration -= 1000L
                    tourney.timeLeftToStart -= 1000L
                    tourney.timeLeftToEnd -= 1000L
                }
                tourneysChannel.tryEmit(tourneys)
            },
            onError = { Timber.e(it) }
        )
    }

    override fun getTourneysFlow(): Flow<List<Tourney>> {
        return tourneysFlow
    }

    override suspend fun getCasinoTourneyDetails(name: String): CasinoTourneyDetails {
        return tourneyApi.getCasinoTourneyDetails(name)
    }

    override suspend fun getLotteryWinnerBoard(name: String, page: Int, itemsOnPage: Int): LotteryWinnerBoardWithPagination {
        return tourneyApi.getLotteryWinners(name, page, itemsOnPage)
    }

    override suspend fun getSportTourneyDetails(name: String, currency: String): SportTourneyDetails {
        return tourneyApi.getSportTourneyDetails(name, currency)
    }

    override suspend fun getLeaderboard(name: String, page: Int, itemsOnPage: Int): LeaderboardWithPagination {
        return tourneyApi.getCasinoTourneyLeaderboard(name, page, itemsOnPage)
    }

    override fun isParticipating(tourneyName: String, userId: Long) : Boolean {
        return tourneyParticipatePreferenceManager.isTourneyApproved(tourneyName, userId)
    }

    override suspend fun approveParticipate(tourneyName: String, userId: Long) {
        // If the API call throws, the exception propagates before approveTourney runs, so the
        // store is not marked.
        tourneyApi.participateInTourney(tourneyName)
        tourneyParticipatePreferenceManager.approveTourney(tourneyName, userId)
    }

    override suspend fun approveParticipateSportTourney(tourneyId: Long, tourneyName: String, userId: Long) {
        tourneyApi.updateUserList(tourneyId)
        tourneyParticipatePreferenceManager.approveTourney(tourneyName, userId)
    }

    override suspend fun getTourneys(): List<Tourney> {
        val now = Calendar.getInstance(DateFormatter.getMoscowTimeZone()).timeInMillis

        // Example: with lastSyncTime 1,000,000 and now 1,600,000 the gap is 600000, which meets
        // the period, so the list is refetched. A restartTourneysJob that is still null also
        // forces a fetch.
        if (tourneys.isEmpty() || restartTourneysJob == null || now - lastSyncTime >= TOURNEYS_SYNC_PERIOD_MS) {
            tourneys = tourneyApi.getTourneys().tourneys
            lastSyncTime = Calendar.getInstance(DateFormatter.getMoscowTimeZone()).timeInMillis

            // Each tick delays one second before decrementing, so the seeding below runs before
            // the first decrement. Nothing reaches the flow until that first tick.
            restartTourneysTimer()

            val timeInMillis = Calendar.getInstance(DateFormatter.getMoscowTimeZone()).timeInMillis
            for (tourney in tourneys) {
                // A missing registrationStartDate gives 0 minus now, a large negative value.
                // Example: a startDate 90 s ahead seeds timeLeftToStart at 90000, which is 87000
                // after three ticks.
                tourney.timeLeftToRegistration =
                    (tourney.registrationStartDate?.time
                        ?: 0L) - timeInMillis
                tourney.timeLeftToStart = tourney.startDate.time - timeInMillis
                tourney.timeLeftToEnd = tourney.endDate.time - timeInMillis
            }
        }

        return tourneys
    }

    /**
     * Unlike getLeaderboard, which calls getCasinoTourneyLeaderboard, this calls the
     * getTourneyLeaderboard endpoint.
     */
    override suspend fun getLeaderboardPage(name: String, page: Int, itemsOnPage: Int): LeaderboardWithPagination {
        return tourneyApi.getTourneyLeaderboard(name, page, itemsOnPage)
    }
}
