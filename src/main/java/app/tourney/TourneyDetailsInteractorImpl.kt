/*
 * Prepares tourney data from the repositories for display. It fills in countdowns, resolves prize
 * titles through translations or currency formatting, and decides whether the user's currency
 * qualifies. Most calls fetch the repository object first, then mutate it in place and return that
 * same instance. Join, participation and claim calls first read the user profile id and pass it
 * on. Prize titles come from two private extensions that branch on the prize type.
 */
package app.tourney

import app.coroutines.DateFormatter
import app.coroutines.MoneyFormatter
import app.coroutines.buildAsyncTriple
import app.core.common.Currency2 as Currency
import app.repository.TourneyRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.tourney.CasinoTourneyDetails
import brarono.app.core.data.model.tourney.LeaderboardWithPagination
import brarono.app.core.data.model.tourney.LotteryWinnerBoardWithPagination
import brarono.app.core.data.model.tourney.Prize
import brarono.app.core.data.model.tourney.PrizePool
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.data.model.tourney.Tourney

class TourneyDetailsInteractorImpl(
    private val tourneyRepository: TourneyRepository,
    private val profileRepository: UserSettingsRepository,
    private val translationsRepository: TranslationRepository,
    private val currencyInteractor: CurrencyInteractor,
) : app.tourney.TourneyRepository {

    override suspend fun getTranslations(): Translations {
        return translationsRepository.getTranslations()
    }

    override fun isAvailable(): Boolean {
        return profileRepository.isDarkTheme()
    }

    override suspend fun getCasinoTourneyDetails(name: String): CasinoTourneyDetails {
        // The three loaders are destructured in the order they are passed: details, translations,
        // then the user's currency.
        val (details, translations, userCurrency) = buildAsyncTriple(
            { tourneyRepository.getCasinoTourneyDetails(name) },
            translationsRepository::getTranslations,
            currencyInteractor::getCurrency
        )

        // Dates are turned into millisecond timestamps and then into a remaining-time value from
        // the current moment.
        details.timeLeftToStart = details.startDate.time.toTimeLeft()
        details.timeLeftToEnd = details.endDate.time.toTimeLeft()
        // The registration countdown is only set when a registration start date exists; otherwise
        // the field is left unchanged.
        details.settings.registrationStartDate?.let { details.timeLeftToStartRegistration = it.time.toTimeLeft() }

        details.prizes.forEach { prize ->
            prize.applyTitle(translations)
        }
        details.winners.forEach { it.prize.applyTitle(translations) }
        // The tourney name is passed along so the pool title can build a name-specific translation
        // key.
        details.settings.prizePool.applyTitle(translations, name, details.isFantasySport)

        // The currency check is skipped when disabled or when no list is configured. For example,
        // checkCurrency true with enabledCurrencies [EUR] and user currency USD gives false, while
        // an empty list gives true.
        details.isCurrencyAllowed =
            if (!details.settings.checkCurrency || details.settings.enabledCurrencies.isNullOrEmpty()) {
                true
            } else {
                // The !! cannot fail here because the first branch already caught a null list.
                userCurrency in details.settings.enabledCurrencies!!
            }

        return details
    }

    override suspend fun getLotteryWinnerBoard(
        name: String,
        page: Int,
        itemsOnPage: Int
    ): LotteryWinnerBoardWithPagination {

        val boards = tourneyRepository.getLotteryWinnerBoard(
            name, page, itemsOnPage
        )
        val translations = translationsRepository.getTranslations()
        boards.items.forEach { board ->
            board.prize.applyTitle(translations)
        }
        return boards
    }

    override suspend fun isJoined(tourneyName: String): Boolean {
        // The profile id is read on every call, so each check costs a profile lookup plus a
        // repository call.
        val id = profileRepository.getUserProfile().id
        return tourneyRepository.isParticipating(tourneyName, id)
    }

    override suspend fun joinTourney(tourneyName: String) {
        val id = profileRepository.getUserProfile().id
        tourneyRepository.approveParticipate(tourneyName, id)
    }

    override suspend fun getLeaderboard(name: String, page: Int, itemsOnPage: Int): LeaderboardWithPagination {
        val leaderboard = tourneyRepository.getLeaderboard(name, page, itemsOnPage)
        val translations = translationsRepository.getTranslations()
        // Leaderboard prizes are nullable, and rows without a prize keep no title.
        leaderboard.items.forEach { board ->
            board.prize?.applyTitle(translations)
        }
        return leaderboard
    }

    override suspend fun getLeaderboardPage(name: String, page: Int, itemsOnPage: Int): LeaderboardWithPagination {
        val leaderboard = tourneyRepository.getLeaderboardPage(name, page, itemsOnPage)
        val translations = translationsRepository.getTranslations()
        leaderboard.items.forEach { board ->
            board.prize?.applyTitle(translations)
        }
        return leaderboard
    }

    // Emits the first tourney whose name equals the given name, or null if none does.
    override fun getTourney(name: String): Flow<Tourney?> {
        return tourneyRepository.getTourneysFlow().map { tourneys ->
            tourneys.firstOrNull { it.name == name }
        }
    }

    override suspend fun getSportTourneyDetails(
        name: String
    ): SportTourneyDetails {
        // The currency is fetched first because the repository request needs it. The same value
        // then decides canParticipate by membership in currencyList.
        val currency = currencyInteractor.getCurrency()
        val result = tourneyRepository.getSportTourneyDetails(name, currency)

        result.timeLeftToStart = result.terms.startAt.time.toTimeLeft()
        result.timeLeftToEnd = result.terms.endAt.time.toTimeLeft()
        result.userCurrency = currency
        result.canParticipate = result.currencyList.contains(result.userCurrency)

        return result
    }

    override suspend fun claimTourneyPrize(tourneyId: Long, tourneyName: String) {
        val id = profileRepository.getUserProfile().id
        tourneyRepository.approveParticipateSportTourney(tourneyId, tourneyName, id)
    }

    private fun Prize.applyTitle(translations: Translations) {
        // For TRANSLATE_KEY the title is a translation key. Any other type is treated as a
        // currency code and used to format count, with a null count giving an empty amount string.
        titleTranslation = when (this.type) {
            "TRANSLATE_KEY" -> {
                translations.get(title.orEmpty())
            }

            else -> {
                Currency.formatWithCode(type, count?.toString().orEmpty())
            }
        }
    }

    private fun PrizePool.applyTitle(
        translations: Translations,
        tourneyName: String,
        isFantasySportTourney: Boolean,
    ) {
        // Branch order matters: TRANSLATE_KEY wins even when count is set. A null count falls back
        // to translating title, and only non-null counts reach the formatting branches.
        when {
            this.type == "TRANSLATE_KEY" ->
                titleTranslation = translations.get("casino.tourney.$tourneyName.prize.fund", "")

            this.count == null -> titleTranslation = translations.get(title.orEmpty())

            isFantasySportTourney -> {
                // Fantasy sport pools format the bare amount and keep the currency code in its own
                // field instead of inside the text.
                titleTranslation = MoneyFormatter.format(this.count)
                this.currencyCode = this.type
            }

            else -> {
                // The formatter returns both the text and a range, and the range is kept in
                // spanRange next to the title.
                val prize = Currency.formatWithCodeRange(this.type, this.count)

                titleTranslation = prize.value
                this.spanRange = prize.range


            }
        }
    }

    /**
     * The receiver is a millisecond epoch timestamp taken from Date.time.
     */
    private fun Long.toTimeLeft(): Long {
        // The result depends only on the two instants, whatever the time zone.
        return DateFormatter.millisFromNow(this)
    }
}
