/*
 * Bundles one screen's UI content into a single immutable value that extends BaseUiState: texts,
 * button visibility flags, lists and table rows. Every property except isUiReady defaults to null,
 * and isUiReady defaults to false, so a new instance carries no content. Because this is a data
 * class, copy builds an updated state that changes only the named properties and keeps the rest.
 * Two states with equal properties compare equal.
 */
package app.loyalty3

import app.core.empty.BaseUiState
import app.loyalty.LoyaltyProgress
import app.loyalty.LoyaltyState
import brarono.app.core.data.model.bonus.TitleDescription

/**
 * Nullable types keep null apart from a set value, so the Boolean? button flags can be null as
 * well as true or false. rules pairs a CharSequence with its LoyaltyState entries. Each recycler
 * data pair holds an Int list next to a TitleDescription list, and only the first two recyclers
 * have a scroll position. The table is a titles row plus ten fixed Quadruple lines rather than a
 * list.
 */
data class LoyaltyProgramUiState(
    val isUiReady: Boolean = false,
    val rules: Pair<CharSequence, List<LoyaltyState>>? = null,
    val headerTitle: CharSequence? = null,
    val descriptionTitleText: Pair<CharSequence, CharSequence>? = null,
    val descriptionTitleText2: Pair<CharSequence, CharSequence>? = null,
    val myStatusButtonVisible: Boolean? = null,
    val myStatusButtonTitle: CharSequence? = null,
    val achievementsButtonVisible: Boolean? = null,
    val achievementsButtonTitle: CharSequence? = null,
    val cashbackButtonVisible: Boolean? = null,
    val cashbackButtonTitle: CharSequence? = null,
    val descriptionTitleText3: CharSequence? = null,
    val freebetsTitle: CharSequence? = null,
    val statusHeaderTopTitle: CharSequence? = null,
    val statusHeaderBottomTitle: CharSequence? = null,
    val statusTableHeadTitle1: CharSequence? = null,
    val statusTableHeadTitle2: CharSequence? = null,
    val statusTableHeadTitle3: CharSequence? = null,
    val cashbackTitle: CharSequence? = null,
    val cashbackExchangeTitle: CharSequence? = null,
    val firstRecyclerData: Pair<List<Int>, List<TitleDescription>>? = null,
    val scrollToPosFirstRecycler: Int? = null,
    val secondRecyclerData: Pair<List<Int>, List<TitleDescription>>? = null,
    val scrollToPosSecondRecycler: Int? = null,
    val thirdRecyclerData: Pair<List<Int>, List<TitleDescription>>? = null,
    val progressRecyclerData: List<LoyaltyProgress>? = null,
    val tableTitles: Quadruple<String, String, String, String>? = null,
    val tableFirstLine: Quadruple<String, String, String, String>? = null,
    val tableSecondLine: Quadruple<String, String, String, String>? = null,
    val tableThirdLine: Quadruple<String, String, String, String>? = null,
    val tableFourthLine: Quadruple<String, String, String, String>? = null,
    val tableFifthLine: Quadruple<String, String, String, String>? = null,
    val tableSixthLine: Quadruple<String, String, String, String>? = null,
    val tableSeventhLine: Quadruple<String, String, String, String>? = null,
    val tableEighthLine: Quadruple<String, String, String, String>? = null,
    val tableNinthLine: Quadruple<String, String, String, String>? = null,
    val tableTenthLine: Quadruple<String, String, String, String>? = null,
) : BaseUiState()
