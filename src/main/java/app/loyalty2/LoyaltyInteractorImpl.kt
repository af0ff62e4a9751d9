/*
 * Assembles loyalty screens for a casino and a sport programme, and passes simple actions
 * (conversions, bonus claims and cancels, cache clears, messages) straight to the repositories.
 * Each screen method first reads the feature flags from appRepository.getLoyalty() and returns an
 * empty or null result when its programme is off. It then collects user state, level tables, rates
 * and translations through the buildAsync helpers and merges them into LoyaltyLevelInfo rows with
 * a status code and a progress pair. The private comparators put unfinished quests and
 * achievements before finished ones, and casino bonuses oldest first. No state is kept between
 * calls beyond the constructor dependencies.
 */
package app.loyalty2

import kotlinx.coroutines.flow.Flow
import interactors.CurrencyInteractor
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import brarono.app.core.data.model.LoyaltyEnabled
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.bonus.CoinExchange
import brarono.app.core.data.model.loyalty.Achievement
import brarono.app.core.data.model.loyalty.AchievementWrapper
import brarono.app.core.data.model.loyalty.CashbackInfo
import brarono.app.core.data.model.loyalty.CasinoLoyalty
import brarono.app.core.data.model.loyalty.ConvertPointsResponse
import brarono.app.core.data.model.loyalty.LoyaltyInfo
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo
import brarono.app.core.data.model.loyalty.Quest
import brarono.app.core.data.model.loyalty.QuestWrapper
import app.repository.ActivityStateStore
import app.repository.BonusRepository
import app.repository.LoyaltyRepository
import app.repository.MessageSender
import app.repository.TranslationRepository
import app.coroutines.MoneyFormatter
import app.coroutines.buildAsync5
import app.coroutines.buildAsync6
import app.coroutines.buildAsyncPair
import app.coroutines.buildAsyncTriple

/**
 * languageCode is passed only to the freebet request in getSportLoyaltyInfo; the currency is
 * fetched from currencyInteractor on each call.
 */
class LoyaltyInteractorImpl(
    private val loyaltyRepository: LoyaltyRepository,
    private val appRepository: ActivityStateStore,
    private val translationsRepository: TranslationRepository,
    private val bonusRepository: BonusRepository,
    private val clipBoardRepository: MessageSender,
    private val currencyInteractor: CurrencyInteractor,
    private val languageCode: String
) : LoyaltyInteractor {

    /**
     * Both update flows are exposed as they are, so collectors can call the suspend getters again
     * when either one emits.
     */
    override fun getUpdateEvents(): Flow<Unit> = loyaltyRepository.userLoyaltyUpdates

    override fun getBonusUpdates(): Flow<Unit> = loyaltyRepository.casinoUpdates

    override suspend fun getTranslations(): Translations {
        return translationsRepository.getTranslations()
    }

    /**
     * Forwards the text unchanged to the message sender and records nothing itself.
     */
    override fun logEvent(text: String) {
        return clipBoardRepository.showMessage(text)
    }

    /**
     * Returns the currency code from currencyInteractor without any formatting or translation.
     */
    override suspend fun getLoyaltyText(): String {
        return currencyInteractor.getCurrency()
    }

    override suspend fun convertPoints(points: Double): ConvertPointsResponse {
        return loyaltyRepository.convertPoints(points)
    }

    override suspend fun claimBonus(identifier: String) {
        bonusRepository.activateBonus(identifier)
    }

    override suspend fun convertPointsToBonus(points: Double): ConvertPointsResponse {
        return loyaltyRepository.convertPointsToBonus(points)
    }

    override suspend fun getCasinoLoyaltyInfo(): LoyaltyInfo {
        // The flags and the currency are fetched together first, because they decide which of the
        // three branches runs and which exchange rates apply.
        val (loyalties, currency) = buildAsyncPair(
            appRepository::getLoyalty,
            currencyInteractor::getCurrency
        )
        if (loyalties.casinoEnabled) {
            val (userInfo, userStates, translations) = buildAsyncTriple(
                loyaltyRepository::getCasinoLoyaltyUserInfo,
                loyaltyRepository::getCasinoLoyalties,
                translationsRepository::getTranslations
            )

            // The highest id, not the last list position, identifies the top level; it is null
            // only when the list is empty, and then no rows are built.
            val maxLevelId = userStates.maxByOrNull { it.id }?.id

            val levels = mutableListOf<LoyaltyLevelInfo>()
            // Iteration by index is needed because each row reads the following entry: the level
            // number is the list position plus one, while status is chosen by comparing ids with
            // currentLevelId.
            for (i in userStates.indices) {
                val level = userStates[i]
                val rate =
                    level.exchangeRateList.firstOrNull { it.currency == currency }
                val nextRate = userStates.getOrNull(i + 1)
                levels.add(
                    LoyaltyLevelInfo(
                        level = i + 1,
                        levelTitle = level.title,
                        exchangeBonus = rate?.rate?.let {
                            // Rounds to two places and then drops trailing zeros, e.g. 0.125
                            // becomes 0.12 (HALF_DOWN rounds a tie toward zero) and 100.00 becomes
                            // "100"; toPlainString keeps stripTrailingZeros from producing "1E+2".
                            BigDecimal(it).setScale(2, RoundingMode.HALF_DOWN)
                                .stripTrailingZeros().toPlainString()
                        },
                        coinsBonus = nextRate?.levelCashbackPoints
                    ).also {
                        // Status codes: 0 is the current level still in progress, 1 is a passed
                        // level, 2 is a level not reached yet, and 3 is the current level when it
                        // is also the top one.
                        if (level.id == userInfo.currentLevelId) {
                            // we are on this level
                            if (maxLevelId == userInfo.currentLevelId) {
                                // and its maximum
                                it.status = 3
                                // A finished or top level reports 1 of 1 so the progress bar shows
                                // full.
                                it.progress = 1
                                it.progressMax = 1
                            } else {
                                it.status = 0
                                // The rating is rounded to the nearest whole number, e.g. 41.6
                                // gives 42, and is measured against the next level's rating
                                // threshold; with no next entry the maximum falls back to 0.
                                it.progress = userInfo.rating.roundToInt()
                                it.progressMax = nextRate?.rating ?: 0
                            }
                        } else if (level.id < userInfo.currentLevelId) {
                            // it is already passed level
                            it.status = 1
                            it.progress = 1
                            it.progressMax = 1
                        } else if (level.id > userInfo.currentLevelId) {
                            // it is next level, which we haven't got yet
                            it.status = 2
                            // An unreached level reports 0 of 1, an empty bar.
                            it.progress = 0
                            it.progressMax = 1
                        }
                    })
            }
            val missions = mutableListOf<QuestWrapper>()
            // sortedWith is stable, so quests with the same finished state keep the order in which
            // the repository returned them.
            val sortedQuests = userInfo.quests.sortedWith(QuestComparator())
            for (q in sortedQuests) {
                // The description is looked up by quest type, and the quest object itself is
                // modified before it is wrapped.
                q.descriptionTranslation = translations["mission.gift.casino.${q.type}"]
                missions.add(QuestWrapper(q))
            }
            // Cashback is attached only when its own flag is on; the pending bonus is the first
            // one marked as cashback, and is null when there are none or the list is null.
            val cashback = if (loyalties.cashbackEnabled) CashbackInfo(
                userInfo.lastCashback,
                userInfo.pendingBonuses?.firstOrNull { it.isCashback },
                currency
            ) else {
                null
            }
            // The casino path passes 0 as the third LoyaltyInfo argument, where the sport path
            // passes 1.
            return LoyaltyInfo(levels, missions, 0, cashback)
        } else if (loyalties.cashbackEnabled) {
            // load only cashback info
            val userInfo = loyaltyRepository.getCasinoLoyaltyUserInfo()
            val cashback =
                CashbackInfo(
                    userInfo.lastCashback,
                    userInfo.pendingBonuses?.firstOrNull { it.isCashback },
                    currency
                )
            return LoyaltyInfo(null, null, 0, cashback)
        } else {
            return LoyaltyInfo.emptyCasinoInfo()
        }
    }

    override suspend fun getLoyaltiesEnabled(): LoyaltyEnabled {
        // Any failure while reading the flags is replaced by fixed defaults, so callers of this
        // method never see the exception.
        return try {
            appRepository.getLoyalty()
        } catch (ignore: Exception) {
            // defaults if loading failed
            LoyaltyEnabled(true, true, false, true)
        }
    }

    override suspend fun getSportLoyaltyInfo(): LoyaltyInfo {
        // Unlike getLoyaltiesEnabled, a failure here is not caught and propagates to the caller.
        val dalnoTra = appRepository.getLoyalty()
        return if (dalnoTra.sportEnabled) {
            val currency = currencyInteractor.getCurrency()
            buildAsync6(
                { loyaltyRepository.getFreebetInfo(currency, languageCode) },
                { loyaltyRepository.getRates() },
                { loyaltyRepository.getUserLoyaltyInfo() },
                { loyaltyRepository.getAchievements() },
                { translationsRepository.getTranslations("promo") }
            ) { freeInfo, rates, info, achievements, translations ->
                val levels = listOf(
                    translations["loyalty.status.table.level_1"],
                    translations["loyalty.status.table.level_2"],
                    translations["loyalty.status.table.level_3"],
                    translations["loyalty.status.table.level_4"],
                    translations["loyalty.status.table.level_5"],
                    translations["loyalty.status.table.level_6"],
                    translations["loyalty.status.table.level_7"],
                    translations["loyalty.status.table.level_8"],
                    translations["loyalty.status.table.level_9"],
                    translations["loyalty.status.table.level_10"]
                )
                // The sport programme always has exactly ten levels, one for each translation key
                // above, so the top level is 10.
                val maxLevelValue = levels.size

                val mockList = mutableListOf<LoyaltyLevelInfo>()

                for ((number, privilege) in levels.withIndex()) {
                    val level = number + 1
                    // Rates are matched by level number and currency code together; with no match
                    // exchangeBonus stays null.
                    val rate = rates.data?.exchangeRates?.find { it.level == level && it.currencyCode == currency }
                    val levelInfo = LoyaltyLevelInfo(
                        level = level,
                        levelTitle = privilege,
                        exchangeBonus = rate?.rate?.let {
                            BigDecimal(it).setScale(2, RoundingMode.HALF_DOWN)
                                .stripTrailingZeros().toPlainString()
                        },
                        freebetsBonus = freeInfo.data.level[level.toString()],
                        dradalorBonus = freeInfo.data.achievement[level.toString()]
                    )

                    // The status codes 0 to 3 have the same meaning as on the casino rows.
                    if (info.userLoyaltyLevel == level) {
                        if (info.userLoyaltyLevel == maxLevelValue) {
                            // max level
                            levelInfo.status = 3
                            levelInfo.progress = 1
                            levelInfo.progressMax = 1
                        } else {
                            levelInfo.status = 0
                            // Progress counts completed achievements, e.g. 8 achievements with 3
                            // uncompleted gives 5 of 8.
                            levelInfo.progress =
                                achievements.list.size - info.uncompletedCount
                            levelInfo.progressMax = achievements.list.size
                        }
                    } else if (info.userLoyaltyLevel > level) {
                        levelInfo.status = 1
                        levelInfo.progress = 1
                        levelInfo.progressMax = 1
                    } else if (info.userLoyaltyLevel < level) {
                        levelInfo.status = 2
                        levelInfo.progress = 0
                        levelInfo.progressMax = 1
                    }
                    mockList.add(levelInfo)
                }

                val missions = mutableListOf<AchievementWrapper>()
                // Unfinished achievements come first, and the stable sort keeps the original order
                // among equals.
                for (q in achievements.list.sortedWith(AchievementComparator())) {
                    missions.add(AchievementWrapper(q))
                }

                // Sport info always carries an empty CashbackInfo instead of null.
                LoyaltyInfo(mockList, missions, 1, CashbackInfo())
            }
        } else {
            LoyaltyInfo.emptySportInfo()
        }
    }

    override suspend fun getCoinExchange(): CoinExchange? {
        val dalnoTra = appRepository.getLoyalty()
        return if (dalnoTra.sportEnabled) {
            buildAsync5(
                translationsRepository::getTranslations,
                loyaltyRepository::getUserLoyaltyInfo,
                loyaltyRepository::getCasinoLoyaltyUserInfo,
                { bonusRepository.getBonuses(true) }
            ) { translations, loyaltyInfo, loyaltyCasinoInfo, bonuses ->
                val sportCoinBalance = loyaltyInfo.activePointsAmount.toDoubleOrNull() ?: 0.0
                if (sportCoinBalance == 0.0) {
                    // Returning early here skips the casino level lookup, the currency request and
                    // the rest of the screen.
                    return@buildAsync5 CoinExchange(
                        hasCoins = false,
                        noCoinsTitle = translations["cashback.zeroCoins"],
                        noCoinsDescription = translations.get("cashback.stub", raw = true)
                    )
                }

                // Throws NullPointerException when no casino loyalty has the user's current level
                // id.
                val casinoInfo = getCasinoLoyaltyByLevel(loyaltyCasinoInfo.currentLevelId)
                val currency = currencyInteractor.getCurrency()

                val casinoInfoText = translations["cashback.help.yourRate"]
                val sportInfoText = translations["cashback.help.reachGoals"]

                val sportBonusesNow = bonuses.filter { it.isSport() }

                // Casino exchange is offered only when the casino flag is on and the level is
                // above 1; below that, the user sees the not-available text.
                val casinoData = if (dalnoTra.casinoEnabled && casinoInfo.level > 1) {
                    val rate =
                        casinoInfo.exchangeRateList.firstOrNull { it.currency == currency }
                    CoinExchange.Data(
                        available = true,
                        exchangeRate = rate?.rate,
                        exchangeRateInfoTitle = casinoInfoText,
                        exchangeRateInfoDescription = sportInfoText
                    )
                } else {
                    // casino disabled or level too low
                    CoinExchange.Data(
                        available = false,
                        exchangeRateInfoDescription = sportInfoText,
                        unavailableDescription = if (casinoInfo.level <= 1) {
                            // When casino is disabled but the level is above 1, the unavailable
                            // description is the empty string instead.
                            translations.get("cashback.casino.not_available", "", true)
                        } else {
                            ""
                        }
                    )
                }

                CoinExchange(
                    translations["cashback.tab_sport_mobile"],
                    translations["cashback.tab_casino_mobile"],
                    (loyaltyInfo.activePointsAmount.toDoubleOrNull() ?: 0.0).toInt(),
                    translations["cashback.balance"],
                    casinoData,
                    CoinExchange.Data(
                        available = true,
                        isEmpty = sportBonusesNow.isEmpty(),
                        exchangeRate = loyaltyInfo.payoutExchangeRate,
                        exchangeRateInfoTitle = casinoInfoText,
                        exchangeRateInfoDescription = sportInfoText
                    ),
                    switchToCasinoTab = loyaltyInfo.selectedBonusType == "casino"
                )
            }
        } else {
            // Null tells the caller that sport loyalty is off, so there is no coin exchange to
            // show.
            null // disabled
        }
    }

    override suspend fun getBonuses(updateCache: Boolean): Triple<Bonus?, Bonus?, List<Bonus>> {
        // updateCache is passed through to the repository, and the translations are fetched
        // alongside it.
        val (bonusesNow, translations) = buildAsyncPair(
            { bonusRepository.getBonuses(updateCache) },
            translationsRepository::getTranslations
        )
        for (b in bonusesNow) {
            // Each bonus object is modified in place before it is grouped, so the same instances
            // carry the texts in all three returned parts.
            b.descriptionTranslation = if (b.isCasino()) {
                when (b.type) {
                    "freespin_real" -> {
                        // Only "freespin_real" casino bonuses get a description; its template has
                        // the {{wager}} and {{payout}} placeholders replaced, with the payout
                        // formatted by MoneyFormatter.
                        val descMask = translations["bonuses.casino.tooltip.description.${b.type}"].toString()
                        descMask.replace("{{wager}}", "${b.wager}")
                            .replace("{{payout}}", MoneyFormatter.format(b.payout))
                    }

                    else -> {
                        ""
                    }
                }
            } else if (b.isSport()) {
                // Sport bonuses share one generic description; any other bonus gets the empty
                // string.
                translations["bonus.additionalSport"]
            } else ""

            // Titles are looked up by type for every bonus, whatever its category.
            b.titleTranslation = translations["bonuses.${b.type}"]
        }
        // Only the first sport and first dalnodor bonus are kept, while every casino bonus is
        // returned, sorted by creation time from oldest to newest.
        val sportBonus = bonusesNow.firstOrNull { it.isSport() }
        val cyberBonus = bonusesNow.firstOrNull { it.isDalnodor() }
        val casinoBonuses = bonusesNow.filter { it.isCasino() }
        return Triple(sportBonus, cyberBonus, casinoBonuses.sortedWith(BonusCreatedAtComparator()))
    }

    override suspend fun isLoyaltyParticipate(): Boolean {
        return try {
            // A missing participate value, or any failure while loading, counts as participating.
            appRepository.getLoyalty().participate ?: true
        } catch (ignore: Exception) {
            true
        }
    }

    override suspend fun cancelBonus(bonusId: String) {
        bonusRepository.cancelBonus(bonusId)
    }

    override fun clearCache() {
        loyaltyRepository.clearLoyaltyCache()
    }

    /**
     * Reads the full casino loyalty list and picks the entry whose id equals the given value; the
     * caller passes the user's current level id.
     */
    private suspend fun getCasinoLoyaltyByLevel(level: Int): CasinoLoyalty {
        val loyalties = loyaltyRepository.getCasinoLoyalties()
        return loyalties.find { it.id == level }!!
    }

    /**
     * compareValues orders false before true, so achievements that are not completed come first.
     */
    private class AchievementComparator : Comparator<Achievement> {

        override fun compare(o1: Achievement, o2: Achievement): Int {
            val completed1: Boolean = o1.completed
            val completed2: Boolean = o2.completed
            return compareValues(completed1, completed2)
        }
    }

    /**
     * Orders bonuses by createdAt in ascending order, oldest first, using the natural ordering of
     * that value.
     */
    private class BonusCreatedAtComparator : Comparator<Bonus> {
        override fun compare(o1: Bonus, o2: Bonus): Int {
            val completed1 = o1.createdAt
            val completed2 = o2.createdAt
            return compareValues(completed1, completed2)
        }
    }

    private class QuestComparator : Comparator<Quest> {
        override fun compare(o1: Quest, o2: Quest): Int {
            // A quest counts as finished once the performed count reaches the target,
            // so going past the target also counts as finished.
            val completed1 = o1.actionCountPerformed >= o1.actionCountToFinish
            val completed2 = o2.actionCountPerformed >= o2.actionCountToFinish
            // As in the achievement comparator, false sorts first, so unfinished quests are placed
            // above finished ones.
            return compareValues(completed1, completed2)
        }

    }
}
