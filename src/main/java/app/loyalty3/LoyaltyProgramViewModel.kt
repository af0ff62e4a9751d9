/*
 * Builds the whole state of a loyalty program screen from three loaded inputs, and sends the
 * screen's button taps to navigation. When the model is created, loadData requests translations,
 * the user's level with its rates, and the current currency. Its success handler first gives the
 * translations to bonusUtils and then reads every label through it. It then decides button
 * visibility from isParticipant and the level, formats cashback ratios with exchangeRatesMapper,
 * turns the two rule key sets into items with mapRuleItems, and writes everything in one
 * updateUiOnce call. The handler and the navigation methods share isParticipant, so button labels
 * and their targets agree.
 */
package app.loyalty3

import androidx.lifecycle.viewModelScope
import app.core.deeplink.DeepLinker
import app.coroutines.buildAsyncTriple
import app.coroutines.launchRequest
import app.loyalty.CoefficientTable
import app.loyalty.LoyaltyState as LoyaltyItemUiState
import app.loyalty.LoyaltyProgress
import app.loyalty.LoyaltyRates
import app.loyalty.LoyaltyRule
import app.loyalty.Unspecified
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.resources.ids2.ImageResourceIds
import app.resources.loyalty.LoyaltyConstants
import app.text.TranslationSpans
import loyalty.LoyaltyProgramInteractor
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.bonus.RuleItem
import brarono.app.core.data.model.bonus.TitleDescription
import brarono.app.core.data.model.loyalty.Rates
import brarono.app.core.ui.navigation.LaunchMyStatusScreen
import brarono.app.core.ui.navigation.RegistrationScreen

/**
 * Screen model whose state starts as a default LoyaltyProgramUiState. Only the success handler in
 * loadData replaces it, so the state keeps its default values until the request succeeds.
 */
class LoyaltyProgramViewModel(
    private val interactor: LoyaltyProgramInteractor,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
) : BaseViewModel<LoyaltyProgramUiState, Any>(LoyaltyProgramUiState()) {

    /**
     * Read once when the model is created and never refreshed, so the buttons and navigation
     * targets keep the value seen at that moment. The code below uses it to pick one of three
     * cases: non-participants, participants with a level above zero, and participants at level
     * zero or below.
     */
    private val isParticipant = interactor.isLoyaltyAvailable()

    /**
     * Pairs of display prefix and translation key, in the order written. A list rather than a map,
     * because the definitions of rule 2 all share the empty prefix and a map would keep only one.
     */
    private val ruleItemsPart1 = listOf(
        "1. " to "loyalty.rules.item_1",
        "1.1.  " to "loyalty.rules.item_1_1",
        "2. " to "loyalty.rules.item_2",
        "" to "loyalty.rules.item_2.def_1",
        "" to "loyalty.rules.item_2.def_1_text",
        "" to "loyalty.rules.item_2.def_2",
        "" to "loyalty.rules.item_2.def_2_text",
        "" to "loyalty.rules.item_2.def_3",
        "" to "loyalty.rules.item_2.def_3_text",
        "" to "loyalty.rules.item_2.def_4",
        "" to "loyalty.rules.item_2.def_4_text",
        "" to "loyalty.rules.item_2.def_5",
        "" to "loyalty.rules.item_2.def_5_text",
        "" to "loyalty.rules.item_2.def_6",
        "" to "loyalty.rules.item_2.def_6_text",
        "" to "loyalty.rules.item_2.def_7",
        "" to "loyalty.rules.item_2.def_7_text",
        "" to "loyalty.rules.item_2.def_8",
        "" to "loyalty.rules.item_2.def_8_text",
        "3. " to "loyalty.rules.item_3",
        "3.1. " to "loyalty.rules.item_3_1",
        "3.2. " to "loyalty.rules.item_3_2",
        "4. " to "loyalty.rules.item_4",
        "4.1. " to "loyalty.rules.item_4_1",
        "4.2. " to "loyalty.rules.item_4_2",
        "4.3. " to "loyalty.rules.item_4_3",
        "4.4. " to "loyalty.rules.item_4_4",
        "4.5. " to "loyalty.rules.item_4_5",
        "4.6. " to "loyalty.rules.item_4_6",
        "5. " to "loyalty.rules.item_5",
        "5.1. " to "loyalty.rules.item_5_1",
        "5.2. " to "loyalty.rules.item_5_2"
    )
    /**
     * This second half of the rules is placed after the coefficient and rates tables in the rule
     * list, so a rule moved between the two halves changes its position around those tables.
     */
    private val ruleItemsPart2 = mapOf(
        "5.3. " to "loyalty.rules.item_5_3",
        "5.4. " to "loyalty.rules.item_5_4",
        "5.5. " to "loyalty.rules.item_5_5",
        "5.6. " to "loyalty.rules.item_5_6",
        "5.7. " to "loyalty.rules.item_5_7",
        "5.8. " to "loyalty.rules.item_5_8",
        "5.9. " to "loyalty.rules.item_5_9",
        "5.10. " to "loyalty.rules.item_5_10",
        "5.11. " to "loyalty.rules.item_5_11",
        "5.12. " to "loyalty.rules.item_5_12",
        "5.13. " to "loyalty.rules.item_5_13",
        "5.14. " to "loyalty.rules.item_5_14",
        "5.15. " to "loyalty.rules.item_5_15",
        "5.16. " to "loyalty.rules.item_5_16",
        "5.17. " to "loyalty.rules.item_5_17",
        "5.18. " to "loyalty.rules.item_5_18",
        "5.19. " to "loyalty.rules.item_5_19",
        "5.20. " to "loyalty.rules.item_5_20",
        "5.21. " to "loyalty.rules.item_5_21",
        "5.22. " to "loyalty.rules.item_5_22",
        "6. " to "loyalty.rules.item_6",
        "6.1. " to "loyalty.rules.item_6_1",
        "6.2. " to "loyalty.rules.item_6_2",
        "6.3. " to "loyalty.rules.item_6_3",
        "6.4. " to "loyalty.rules.item_6_4",
        "6.5. " to "loyalty.rules.item_6_5",
    )

    /**
     * Kotlin runs property initializers and init blocks in the order they are written. Because
     * this block comes after isParticipant and both rule key sets, they are already assigned when
     * loadData starts the request. Moving the block above them would leave them unset at that
     * point.
     */
    init {
        // No method in this class calls loadData again, so the screen data is requested once per
        // model instance and a failed load is not repeated here.
        loadData()
    }

    private fun loadData() {
        // The three interactor calls are passed as function references. Their results arrive
        // destructured in the same order: translations, a pair of the user's level and the rates
        // response, and the currency code. The two flags at the end attach the loader and error
        // handlers. setTranslations must stay the first step of onSuccess, because every
        // getTranslation call below reads the translations it stores.
        viewModelScope.launchRequest(
            request = {
                buildAsyncTriple(
                    interactor::getTranslations,
                    interactor::getUserLoyaltyAndRates,
                    interactor::getCurrency,
                )
            },
            onSuccess = { (translations, loyaltyAndRates, currentCurrency) ->
                bonusUtils.setTranslations(translations)
                val level = loyaltyAndRates.first
                val exchangeRates = loyaltyAndRates.second.data?.exchangeRates

                // Loyalty status start
                val loyaltyLevels = listOf(
                    bonusUtils.getTranslation("loyalty.status.table.level_1"),
                    bonusUtils.getTranslation("loyalty.status.table.level_2"),
                    bonusUtils.getTranslation("loyalty.status.table.level_3"),
                    bonusUtils.getTranslation("loyalty.status.table.level_4"),
                    bonusUtils.getTranslation("loyalty.status.table.level_5"),
                    bonusUtils.getTranslation("loyalty.status.table.level_6"),
                    bonusUtils.getTranslation("loyalty.status.table.level_7"),
                    bonusUtils.getTranslation("loyalty.status.table.level_8"),
                    bonusUtils.getTranslation("loyalty.status.table.level_9"),
                    bonusUtils.getTranslation("loyalty.status.table.level_10")
                )

                var isLoyaltyAvailable: Boolean
                var myLoyalty: String? = null
                if (isParticipant) {
                    // Only a positive level selects a status name. loyaltyLevels holds ten names,
                    // so level 1 reads index 0 and level 10 reads index 9, and the level must lie
                    // within 1 to 10 for this lookup.
                    if (level > 0) {
                        isLoyaltyAvailable = true
                        // The translation must contain the placeholder {{ status }} wrapped in
                        // straight double quotes. The match replaces those quotes too and puts
                        // guillemets around the level name, so for level 3 the name
                        // loyaltyLevels[2] appears between « and ». If the placeholder is written
                        // any other way, the text is shown unchanged.
                        myLoyalty = bonusUtils.getTranslation("loyalty.my_status")
                            .replace("\"{{ status }}\"", "«${loyaltyLevels[level - 1]}»")
                    } else {
                        // A participant at level 0 or below gets no status button, and myLoyalty
                        // keeps its null value.
                        isLoyaltyAvailable = false
                    }
                } else {
                    // Non-participants still see the button, labelled with the join text.
                    // openMyStatus then sends them to registration instead of the status screen.
                    isLoyaltyAvailable = true
                    myLoyalty = bonusUtils.getTranslation("loyalty.participate")
                }

                val loyaltyHeaderGifts = listOf(
                    ImageResourceIds.imageOne,
                    LoyaltyConstants.statusIcon1,
                    LoyaltyConstants.statusIcon2,
                )
                val availableForUsers = loyaltyHeaderGifts to listOf(
                    TitleDescription(bonusUtils.getTranslation("loyalty.available_for_users.item_1")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.available_for_users.item_2")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.available_for_users.item_3")),
                )
                // Loyalty status end

                // Achievements start
                val achievementsImages = listOf(
                    LoyaltyConstants.achievementIcon1,
                    LoyaltyConstants.achievementIcon2,
                    LoyaltyConstants.achievementIcon3,
                    LoyaltyConstants.achievementIcon4,
                    LoyaltyConstants.achievementIcon5,
                    LoyaltyConstants.achievementIcon6,
                )

                val achievements = achievementsImages to listOf(
                    TitleDescription(bonusUtils.getTranslation("loyalty.achievements.item_1")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.achievements.item_2")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.achievements.item_3")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.achievements.item_4")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.achievements.item_5")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.achievements.item_6")),
                )

                var isAchievementsAvailable: Boolean
                val goToAchievements: String?
                if (isParticipant) {
                    // Same three-way split as the status button. The achievements button is shown
                    // with its own label for a positive level, hidden with a null label at level 0
                    // or below, and shown with the join text for non-participants.
                    if (level > 0) {
                        isAchievementsAvailable = true
                        goToAchievements = bonusUtils.getTranslation("loyalty.go_to_achievements")
                    } else {
                        isAchievementsAvailable = false
                        // goToAchievements is a val, so every branch must assign it exactly once.
                        // This null is what the state receives as the title of the hidden button.
                        goToAchievements = null
                    }
                } else {
                    isAchievementsAvailable = true
                    goToAchievements = bonusUtils.getTranslation("loyalty.participate")
                }
                // Achievements end

                // Cashback start
                val exchangeCashbackUsd = exchangeRates?.filter { it.currencyCode == "EUR" }
                val cashbackUsd = exchangeCashbackUsd?.let { exchangeRatesMapper(it) }
                    ?.let { rates -> rates + List(maxOf(0, loyaltyLevels.size - rates.size)) { "" } }

                val exchangeCashbackCurrency = exchangeRates?.filter { it.currencyCode == currentCurrency }
                val cashbackCurrency = exchangeCashbackCurrency?.let { exchangeRatesMapper(it) }
                    ?.let { rates -> rates + List(maxOf(0, loyaltyLevels.size - rates.size)) { "" } }

                val loyaltyProgress = listOf(
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[0],
                        freebetCount = "",
                        freebetTitle = "",
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_1"),
                        cashback = cashbackCurrency?.get(0) ?: "",
                        levelNum = "1",
                        levelIcon = LoyaltyConstants.levelIcon1,
                        freebetCountIcon = LoyaltyConstants.dradalorCountIcon1,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[1],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_2_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_2_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_2_2"),
                        cashback = cashbackCurrency?.get(1) ?: "",
                        levelNum = "2",
                        levelIcon = LoyaltyConstants.levelIcon2,
                        freebetCountIcon = LoyaltyConstants.emptyIcon,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[2],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_3_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_3_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_3_2"),
                        cashback = cashbackCurrency?.get(2) ?: "",
                        levelNum = "3",
                        levelIcon = LoyaltyConstants.levelIcon3,
                        freebetCountIcon = LoyaltyConstants.emptyIcon,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[3],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_4_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_4_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_4_2"),
                        cashback = cashbackCurrency?.get(3) ?: "",
                        levelNum = "4",
                        levelIcon = LoyaltyConstants.levelIcon4,
                        freebetCountIcon = LoyaltyConstants.emptyIcon,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[4],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_5_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_5_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_5_2"),
                        cashback = cashbackCurrency?.get(4) ?: "",
                        levelNum = "5",
                        levelIcon = LoyaltyConstants.levelIcon5,
                        freebetCountIcon = LoyaltyConstants.emptyIcon,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[5],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_6_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_6_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_6_2"),
                        cashback = cashbackCurrency?.get(5) ?: "",
                        levelNum = "6",
                        levelIcon = LoyaltyConstants.levelIcon6,
                        freebetCountIcon = LoyaltyConstants.emptyIcon,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[6],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_7_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_7_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_7_2"),
                        cashback = cashbackCurrency?.get(6) ?: "",
                        levelNum = "7",
                        levelIcon = LoyaltyConstants.levelIcon7,
                        freebetCountIcon = LoyaltyConstants.emptyIcon,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[7],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_8_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_8_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_8_2"),
                        cashback = cashbackCurrency?.get(7) ?: "",
                        levelNum = "8",
                        levelIcon = LoyaltyConstants.levelIcon8,
                        freebetCountIcon = LoyaltyConstants.emptyIcon,
                        starFreebetIcon = LoyaltyConstants.emptyIcon
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[8],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_9_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_9_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_9_2"),
                        cashback = cashbackCurrency?.get(8) ?: "",
                        levelNum = "9",
                        levelIcon = LoyaltyConstants.levelIcon9,
                        freebetCountIcon = LoyaltyConstants.dradalorCountIcon9,
                        starFreebetIcon = LoyaltyConstants.starDradalorIcon9
                    ),
                    LoyaltyProgress(
                        levelTitle = loyaltyLevels[9],
                        freebetCount = bonusUtils.getTranslation("loyalty.status.table.dradalor_9_1_count"),
                        freebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_9_1"),
                        starFreebetTitle = bonusUtils.getTranslation("loyalty.status.table.dradalor_9_2"),
                        cashback = cashbackCurrency?.get(9) ?: "",
                        levelNum = "10",
                        levelIcon = LoyaltyConstants.levelIcon10,
                        freebetCountIcon = LoyaltyConstants.dradalorCountIcon9,
                        starFreebetIcon = LoyaltyConstants.starDradalorIcon9
                    ),
                )

                val cashbackHeaderGifts = listOf(
                    LoyaltyConstants.cashbackIcon1,
                    LoyaltyConstants.cashbackIcon2,
                    LoyaltyConstants.cashbackIcon3,
                    LoyaltyConstants.cashbackIcon4,
                )
                val cashbackHeaderDescription = cashbackHeaderGifts to listOf(
                    TitleDescription(bonusUtils.getTranslation("loyalty.cashback.point_1")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.cashback.point_2")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.cashback.point_3")),
                    TitleDescription(bonusUtils.getTranslation("loyalty.cashback.point_4")),
                )

                var isCashbackAvailable: Boolean
                var exchangeCashback: String?
                if (isParticipant) {
                    // Third use of the same split, for the cashback exchange button. It is shown
                    // with the exchange label for a positive level, hidden with a null title at
                    // level 0 or below, and shown with the join text for non-participants.
                    if (level > 0) {
                        isCashbackAvailable = true
                        exchangeCashback = bonusUtils.getTranslation("loyalty.exchange.btn")
                    } else {
                        isCashbackAvailable = false
                        exchangeCashback = null
                    }
                } else {
                    isCashbackAvailable = true
                    exchangeCashback = bonusUtils.getTranslation("loyalty.participate")
                }
                // Cashback end

                // Rules start
                val ruleList = sequence<LoyaltyItemUiState> {
                    // Numbered rules come first. buildRules turns each prefix and key into rule
                    // items, and mapRuleItems keeps only Rule entries as text, turning everything
                    // else into Unspecified.
                    yieldAll(mapRuleItems(ruleItemsPart1.flatMap { bonusUtils.buildRules(mapOf(it)) }))

                    // Comes right after the first half of the rules. Its first line is the header
                    // pair and the next three are table rows; each line pairs the translations for
                    // the two columns.
                    yield(CoefficientTable(
                        firstLine = bonusUtils.getTranslation("loyalty.rules.table_koeff.head_1") to bonusUtils.getTranslation("loyalty.rules.table_koeff.head_2"),
                        secondLine = bonusUtils.getTranslation("loyalty.rules.table_koeff.cell_1_1") to bonusUtils.getTranslation("loyalty.rules.table_koeff.cell_1_2"),
                        thirdLine = bonusUtils.getTranslation("loyalty.rules.table_koeff.cell_2_1") to bonusUtils.getTranslation("loyalty.rules.table_koeff.cell_2_2"),
                        fourthLine = bonusUtils.getTranslation("loyalty.rules.table_koeff.cell_3_1") to bonusUtils.getTranslation("loyalty.rules.table_koeff.cell_3_2"),
                    ))
                    // Each table in this sequence is followed by one Unspecified item. This is the
                    // same value mapRuleItems produces for rule items that are not Rule.
                    yield(Unspecified)

                    // This heading is a plain LoyaltyRule, so it is emitted as an ordinary rule
                    // entry directly above the rates table.
                    yield(LoyaltyRule(text = bonusUtils.getTranslation("loyalty.cashback.info2.table2_header")))
                    // chargeRates comes from the same rates response as the exchange rates used
                    // for cashback. When that response has no data, the table receives null rather
                    // than an empty list.
                    yield(LoyaltyRates(rates = loyaltyAndRates.second.data?.chargeRates))
                    yield(Unspecified)

                    // Unlike the first half, the whole map goes to buildRules in one call. mapOf
                    // keeps insertion order, so rules 5.3 to 6.5 stay in the order written. Its
                    // prefixes are all distinct, so no entry is lost.
                    yieldAll(mapRuleItems(bonusUtils.buildRules(ruleItemsPart2)))
                }.toList()
                // Rules end

                updateUiOnce {
                    // A header size is half its image count using integer division: 3 header
                    // images give 1, and 6 achievement images give 3. The EUR column of the info
                    // table reads from cashbackUsd, and the currency column reads from
                    // cashbackCurrency. Both are looked up by row index 0 to 9, and both lists
                    // are padded with empty cells to ten entries. A null list yields empty cells
                    // too.
                    it.copy(
                        isUiReady = true,
                        rules = bonusUtils.getTranslation("loyalty.rules.title") to ruleList,
                        headerTitle = bonusUtils.getPaddedText("loyalty.title_mobile", horizontalPadding = 32, isRectangle = true),
                        descriptionTitleText = bonusUtils.getTranslation("loyalty.description.title") to
                            bonusUtils.getPaddedText("loyalty.description.text"),
                        descriptionTitleText2 = bonusUtils.getTranslation("loyalty.description.title2") to
                            bonusUtils.getPaddedText("loyalty.description.text2"),
                        myStatusButtonVisible = isLoyaltyAvailable,
                        myStatusButtonTitle = myLoyalty,
                        achievementsButtonVisible = isAchievementsAvailable,
                        achievementsButtonTitle = goToAchievements,
                        cashbackButtonVisible = isCashbackAvailable,
                        cashbackButtonTitle = exchangeCashback,
                        descriptionTitleText3 = bonusUtils.getTranslation("loyalty.available_for_users.title"),
                        freebetsTitle = bonusUtils.getTranslation("loyalty.freebets.title"),
                        statusHeaderTopTitle = bonusUtils.getTranslation("loyalty.status.header.top"),
                        statusHeaderBottomTitle = bonusUtils.getTranslation("loyalty.status.header.bottom"),
                        statusTableHeadTitle1 = bonusUtils.getTranslation("loyalty.status.table.head_1"),
                        statusTableHeadTitle2 = bonusUtils.getTranslation("loyalty.status.table.head_2"),
                        statusTableHeadTitle3 = bonusUtils.getTranslation("loyalty.status.table.head_3"),
                        cashbackTitle = bonusUtils.getTranslation("loyalty.cashback.title_mobile"),
                        cashbackExchangeTitle = bonusUtils.getTranslation("loyalty.exchange.title"),
                        firstRecyclerData = availableForUsers,
                        scrollToPosFirstRecycler = loyaltyHeaderGifts.size / 2,
                        secondRecyclerData = achievements,
                        scrollToPosSecondRecycler = achievementsImages.size / 2,
                        thirdRecyclerData = cashbackHeaderDescription,
                        progressRecyclerData = loyaltyProgress,
                        tableTitles = Quadruple(
                            bonusUtils.getTranslation("loyalty.exchange.table.header_1"),
                            bonusUtils.getTranslation("loyalty.exchange.table.header_2"),
                            currentCurrency,
                            bonusUtils.getTranslation("loyalty.exchange.table.eur")
                        ),
                        tableFirstLine = Quadruple(
                            "1",
                            loyaltyLevels[0],
                            cashbackCurrency?.get(0) ?: "",
                            cashbackUsd?.get(0) ?: ""
                        ),
                        tableSecondLine = Quadruple(
                            "2",
                            loyaltyLevels[1],
                            cashbackCurrency?.get(1) ?: "",
                            cashbackUsd?.get(1) ?: ""
                        ),
                        tableThirdLine = Quadruple(
                            "3",
                            loyaltyLevels[2],
                            cashbackCurrency?.get(2) ?: "",
                            cashbackUsd?.get(2) ?: ""
                        ),
                        tableFourthLine = Quadruple(
                            "4",
                            loyaltyLevels[3],
                            cashbackCurrency?.get(3) ?: "",
                            cashbackUsd?.get(3) ?: ""
                        ),
                        tableFifthLine = Quadruple(
                            "5",
                            loyaltyLevels[4],
                            cashbackCurrency?.get(4) ?: "",
                            cashbackUsd?.get(4) ?: ""
                        ),
                        tableSixthLine = Quadruple(
                            "6",
                            loyaltyLevels[5],
                            cashbackCurrency?.get(5) ?: "",
                            cashbackUsd?.get(5) ?: ""
                        ),
                        tableSeventhLine = Quadruple(
                            "7",
                            loyaltyLevels[6],
                            cashbackCurrency?.get(6) ?: "",
                            cashbackUsd?.get(6) ?: ""
                        ),
                        tableEighthLine = Quadruple(
                            "8",
                            loyaltyLevels[7],
                            cashbackCurrency?.get(7) ?: "",
                            cashbackUsd?.get(7) ?: ""
                        ),
                        tableNinthLine = Quadruple(
                            "9",
                            loyaltyLevels[8],
                            cashbackCurrency?.get(8) ?: "",
                            cashbackUsd?.get(8) ?: ""
                        ),
                        tableTenthLine = Quadruple(
                            "10",
                            loyaltyLevels[9],
                            cashbackCurrency?.get(9) ?: "",
                            cashbackUsd?.get(9) ?: ""
                        )
                    )
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true,
        )
    }

    /**
     * Maps item by item, so the result has the same length and order as the input, and an empty
     * list gives an empty list. Only Rule items carry their text forward; every other RuleItem
     * loses its content and becomes Unspecified.
     */
    private fun mapRuleItems(list: List<RuleItem>): List<LoyaltyItemUiState> {
        val loyaltyItems = list.map { item ->
            if (item is Rule) {
                LoyaltyRule(
                    text = item.text,
                )
            } else {
                Unspecified
            }
        }
        return loyaltyItems
    }

    /**
     * Keeps the input order, which becomes the level row order in both cashback tables, because
     * filtering by currency code does not reorder. The caller pads the result with empty strings
     * to the ten level rows. For example, 4 EUR rates give 4 ratios plus 6 empty cells, while 12
     * rates stay at 12 and only the first ten are read.
     */
    private fun exchangeRatesMapper(exchangeRates: List<Rates.Data.ExchangeRate>): List<String> {
        return exchangeRates.map {
            // Drops the fraction only when the text after the first dot is exactly 0. A rate
            // printing as 5.0 gives 5:1, 2.5 gives 2.5:1, and 10.05 gives 10.05:1. A rate printing
            // without a dot also gives the 5:1 form, because substringAfter then returns the whole
            // string, which is not 0.
            if (it.rate.toString().substringAfter(".") == "0") "${it.rate.toString().substringBefore(".")}:1"
            else "${it.rate}:1"
        }
    }

    /**
     * Passes back navigation to the navigator without changing the screen state.
     */
    fun onBackClick() = navigator.back()

    /**
     * Participants open the status screen with argument 0. Non-participants, whose buttons carry
     * the join text, are sent to registration instead.
     */
    fun openMyStatus() {
        if (isParticipant) navigator.navigate(LaunchMyStatusScreen(0))
        else navigator.navigate(RegistrationScreen)
    }

    /**
     * Hands the URL to the deep linker unchanged.
     */
    fun openUrl(url: String) {
        deepLinker.openUrl(url)
    }

    /**
     * Same participant check as openMyStatus, but opens the status screen with argument 102.
     */
    fun openMyStatusDetails() {
        if (isParticipant) navigator.navigate(LaunchMyStatusScreen(102))
        else navigator.navigate(RegistrationScreen)
    }

    /**
     * Same participant check as openMyStatus, but opens the status screen with argument 101.
     */
    fun openMyStatusHistory() {
        if (isParticipant) navigator.navigate(LaunchMyStatusScreen(101))
        else navigator.navigate(RegistrationScreen)
    }
}
