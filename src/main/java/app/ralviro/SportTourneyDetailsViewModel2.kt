/*
 * View model for a sport tournament details screen, built around one already loaded
 * SportTourneyDetails object. At construction it fetches translations and the join status
 * together, then fills the UI state block by block: header and period, steps or user place (or a
 * currency notice), points info, prize fund, leaderboard and rules. Every block reads the
 * translations map, so the builders only run after loadData has stored it; the leaderboard may
 * also request a first page from the repository. The public click handlers route by
 * interactor.isAvailable() to joining, the sport screen or registration.
 */
package app.ralviro

import androidx.lifecycle.viewModelScope
import app.coroutines.DateFormatter
import app.coroutines.MoneyFormatter
import app.coroutines.SpanTextUtils
import app.coroutines.subscribeTwoSteps
import app.coroutines.launchRequest
import app.core.common.Currency2
import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import app.tourney.TourneyRepository
import app.tourney2.formatBoardPoints
import app.tourney2.formatGrouped
import app.tourney2.labelBoards
import brarono.app.core.data.model.bonus.Rule
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.Leaderboard
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.SportScreen
import brarono.app.core.ui.navigation.TourneysScreen
import tourney.details.BaseDetailsViewModel
import tourney.details.LeaderboardState

/**
 * The constructor arguments go both to the base class and to the private copies below, which the
 * block builders use.
 */
class SportTourneyDetailsViewModel2(
	interactor: TourneyRepository,
	deepLinker: DeepLinker,
	navigator: Navigator,
	spanTextUtils: SpanTextUtils,
	name: String,
	tourney: SportTourneyDetails,
) : BaseDetailsViewModel<SportTourneyDetailsUiState, TourneyBlock>(interactor, deepLinker, navigator, name, SportTourneyDetailsUiState()) {

	private val interactor: TourneyRepository  = interactor
	private val spanTextUtils = spanTextUtils
	private val tourneyName: String = name
	private val tourney: SportTourneyDetails = tourney

	companion object {
		private const val LEADERBOARD_TOP_PLACES_COUNT = 3
		/**
		 * Works out to 10 rows in the paged view, so at most 7 rows follow the top 3.
		 */
		private const val LEADERBOARD_NEXT_PLACES_MAX_COUNT = LEADERBOARD_TOP_PLACES_COUNT + 7
		/**
		 * A leaderboard with fewer entries than this is shown from local data with no page
		 * request.
		 */
		private const val LEADERBOARD_MIN_COUNT_FOR_PAGINATION = 10
		/**
		 * Page size used when asking the repository for the first leaderboard page.
		 */
		private const val STEP_1_MAX_COUNT = 50

		private const val SPAN_OPENING_TAG = "<span>"
		private const val SPAN_CLOSING_TAG = "</span>"
		private const val REPLACE_STRING = ""
		private const val DIV_OPENING_TAG = "<div>"
		private const val DIV_CLOSING_TAG = "</div>"
	}

	/**
	 * This runs after the property initializers above, so tourney, tourneyName and the rest are
	 * already set when loadData's callbacks use them.
	 */
	init {
		loadData()
	}

	// Removes everything from the opening tag through the closing tag, both tags included
	private fun String.stripTaggedText(openingTag: String, closingTag: String): String {
		val startIndex = indexOf(openingTag)
		// Both lookups take the first occurrence, e.g. "a<span>b</span>c" gives start 1, end 8,
		// endOffset 15, and removing 1 until 15 leaves "ac"; an opening tag with no closing tag
		// gives end -1 and returns the text unchanged.
		val endIndex = indexOf(closingTag)
		val endOffset = endIndex + closingTag.length
		// Without both tags in order (a missing or untagged translation) the text is kept as it is.
		if (startIndex < 0 || endIndex < startIndex) return this
		return removeRange(startIndex until endOffset)
	}

	private fun setupLeaderboardBlock() {
		// Only a non-empty leaderboard for a tournament that has already started is shown.
		if (tourney.leaderboard.isNotEmpty() && timeLeftToStart <= 0) {
			// The user's place, or 0 when there is no score, is later passed to LeaderboardState
			// as placeInLeaderboard.
			leaderboardPage = tourney.userScore?.place ?: 0
			// Entries are ordered from highest to lowest score before labelling and point
			// formatting, so the first three are the top places.
			val boards = tourney.leaderboard.sortedWith(LeaderboardScoreComparator()).labelBoards()
			val allPlaces = boards.formatBoardPoints()
			val firstPlaces = allPlaces.take(LEADERBOARD_TOP_PLACES_COUNT)
			val nextPlaces = allPlaces.drop(LEADERBOARD_TOP_PLACES_COUNT)

			// Only 1 page
			if (tourney.leaderboard.size < LEADERBOARD_MIN_COUNT_FOR_PAGINATION) {
				// The last flag marks the board as finished once no time is left to the end.
				applyLeaderboard(firstPlaces, nextPlaces, false, timeLeftToEnd <= 0)
			} else { // Request for pages
				// On success the first page is stored and the local rows are cut to 7, with the
				// show-all button on; if the request fails, the full local list is shown without
				// the button.
				viewModelScope.launchRequest(
					request = {
						interactor.getLeaderboard(tourneyName, 1, STEP_1_MAX_COUNT)
					},
					onSuccess = { page ->
						firstPageLeaderboard = page
						applyLeaderboard(firstPlaces, nextPlaces.take(LEADERBOARD_NEXT_PLACES_MAX_COUNT - LEADERBOARD_TOP_PLACES_COUNT), true, timeLeftToEnd <= 0)
					},
					onError = {
						applyLeaderboard(firstPlaces, nextPlaces, false, timeLeftToEnd <= 0)
					}
				)
			}
		}
	}

	/**
	 * Stores the visibility flag and the text as one pair; resetParticipation writes false and
	 * null into the same field.
	 */
	private fun showParticipateButton(needShowButton: Boolean, participateText: CharSequence?) {
		updateUi {
			val setupParticipateButton = needShowButton to participateText
			it.copy(setupParticipateButton = setupParticipateButton)
		}
	}

	private fun setupUserPlace() {
		// No place block when the user has no score or the place is 0.
		if (tourney.userScore == null || tourney.userScore?.place == 0) {
			return
		}

		val text = translations["sport.tournament.your_place"].toString()
		val updatedText = text.replace("{{place}}", (tourney.userScore?.place ?: 0).toString())
		updateUi {
			it.copy(setupPlaceBlock = updatedText)
		}
	}

	private fun showCouponCoefficientInfo() {
		// Only the coupon_coefficient scoring method gets the points explanation block.
		if (tourney.scoreMethod == "coupon_coefficient") {
			val translations = translations
			updateUi{
				it.copy(
					setupPointsBlock = Triple(
						translations["sport.tournament.points.header"],
						translations["sport.tournament.points.description"],
						translations["sport.tournament.points.note"]
					)
				)
			}
		}
	}

	private fun setupPrizeFund() {
		// A prize pool translation key, when set, takes priority over the plain "count type" text.
		val text = if (!tourney.prizePool.translateKey.isNullOrEmpty()) {
			translations[tourney.prizePool.translateKey!!].toString()
		} else {
			"${tourney.prizePool.count} ${tourney.prizePool.type}"
		}

		// map changes each prize item in place (its titleTranslation) and returns the same object,
		// so the prizeList entries themselves are altered.
		val rules = tourney.prizeList.map {
			when (it.type) {
				"TRANSLATE_KEY" -> it.titleTranslation = translations[it.translateKey ?: ""]
				else -> {
					if (!it.count.isNullOrEmpty()) {
						// The type is added after the amount only when Currency2 knows it as a
						// currency code; items with an empty count keep their earlier
						// titleTranslation.
						val ruleText = if (Currency2.fromCode(it.type) != Currency2.UNKNOWN) {
							"${MoneyFormatter.format(it.count)} ${it.type}"
						} else {
							MoneyFormatter.format(it.count)
						}
						it.titleTranslation = ruleText
					}
				}
			}
			it
		}
		updateUi {
			val title = translations["sport.tournament.prize_fund_title"]
			it.copy(
				setupPrizeFundBlock = SetupPrizeFundBlock(title, text, tourney.prizePool.image, rules)
			)
		}
	}

	private fun setupRules() {
		// The rules are one Rule built from the media rulesKey translation.
		val conditions = listOf(Rule(translations[tourney.media.rulesKey]))
		applyUiState {
			val rules = translations["sport.tournament.steps_conditions"]
			copy(
				rulesHeader = rules,
				rules = conditions
			)
		}
	}

	private fun setupSteps() {
		val step1 = translations["sport.tournament.place_bets"]
		val step1Description = run {
			var text = translations.get("sport.tournament.coupon_type.${tourney.terms.couponType}", defaultValue = "").toString()
			// With a non-zero minimum bet, the placeholder is filled and only the span tags are
			// dropped, e.g. "Bet <span>from {{min_bet_amount}}</span>" with 5.0 becomes "Bet from
			// 5.0"; without one, the whole span section is cut out.
			text = if (tourney.terms.minBetAmount != null && tourney.terms.minBetAmount != 0.0) {
				text.replace("{{min_bet_amount}}", tourney.terms.minBetAmount.toString()).replace(SPAN_OPENING_TAG, REPLACE_STRING).replace(SPAN_CLOSING_TAG, REPLACE_STRING)
			} else {
				text.stripTaggedText(SPAN_OPENING_TAG, SPAN_CLOSING_TAG)
			}

			// The same rule applies to the div section and the minimum coefficient, where 1.0
			// counts as no minimum.
			text = if (tourney.terms.minFinalCoefficient != null && tourney.terms.minFinalCoefficient != 1.0) {
				text.replace("{{bet_koef}}", tourney.terms.minFinalCoefficient.toString()).replace(DIV_OPENING_TAG, REPLACE_STRING).replace(DIV_CLOSING_TAG, REPLACE_STRING)
			} else {
				text.stripTaggedText(DIV_OPENING_TAG, DIV_CLOSING_TAG)
			}
			text
		}
		val step2 = translations["sport.tournament.collect_points"]
		// Unknown scoring methods fall back to a text that fills in the rate and the user's
		// currency.
		val step2Description = when (tourney.scoreMethod) {
			"max_coefficient" -> translations["sport.tournament.get_points_equal_to_max_coefficient"]
			"coupon_coefficient" -> translations["sport.tournament.get_points_for_bets"]
			"count_of_bets" -> translations["sport.tournament.get_point_for_each_bet"]
			else -> {
				translations["sport.tournament.get_points_for_each"].toString()
					.replace("{{for_each}}", "${tourney.terms.rate} ${tourney.userCurrency}")
			}
		}
		val step3 = translations["sport.tournament.get_prizes"]
		val step3Description = if (!tourney.prizePool.translateKey.isNullOrEmpty()) {
			translations[tourney.prizePool.translateKey!!]
		} else {
			translations["sport.tournament.prize_fund"].toString()
				.replace("{{prize_fund}}", "${tourney.prizePool.count} ${tourney.prizePool.type}")
		}
		val userPlace = tourney.userScore?.place ?: 0
		val place = translations["sport.tournament.your_place"].toString()
			.replace("{{place}}", userPlace.toString())
		val headerText = translations["sport.tournament.steps"]
		val participateText = translations["sport.tournament.steps_description"]
		val warningMessage = translations["sport.tournament.steps_conditions"]
		// The steps button needs a score with a non-zero place and interactor.isAvailable(); its
		// label also depends on isAvailable.
		val showParticipateButton = tourney.userScore != null && tourney.userScore?.place != 0 && interactor.isAvailable()
		val buttonText = if (interactor.isAvailable()) translations["goto_bets"] else translations["casino_2.tournament.participate"]
		updateUi {
			it.copy(
				setupStepsBlock = SetupStepsBlock(headerText, step1 to step1Description, step2 to step2Description, step3 to step3Description, place, participateText, warningMessage, showParticipateButton, buttonText)
			)
		}
	}

	private fun setupHeader() {
		val media = tourney.media
		// Missing keys give empty text, and span-tagged parts of the title and description are
		// formatted by spanTextUtils.
		val title = translations.get(media.nameKey ?: "", defaultValue = "").toString()
		val description = translations.get(media.descriptionKey, defaultValue = "").toString()
		updateUi{ state ->
			state.copy(
				setupTopBlock = Triple(
					spanTextUtils.formatTaggedText(title, "<span>", "</span>"), spanTextUtils.formatTaggedText(description, "<span>", "</span>"), media.image ?: ""
				)
			)
		}
		val startDate = DateFormatter.formatDate(tourney.terms.startAt.time)
		val endDate = DateFormatter.formatDate(tourney.terms.endAt.time)
		updateUi {
			it.copy(
				setPeriod = "${translations["casino_2.tournament.date_from"].toString().replace("{{date_from}}", startDate)} ${translations["casino_2.tournament.date_to"].toString().replace("{{date_to}}", endDate)}"
			)
		}
	}

	private fun setupUnavailableCurrency() {
		// The currency notice fills the user's currency into the text and formats its span-tagged
		// part.
		val text = translations.get("sport.tournament.not_available_for_currency", defaultValue = "").toString()
			.replace("{{currency}}", tourney.userCurrency)
		val spannableText = spanTextUtils.formatTaggedText(text, "<span>", "</span>")
		updateUi {
			val warningText = spannableText to translations["sport.tournament.steps_conditions"]
			it.copy(setupUnavailableBlock = warningText)
		}
	}

	private fun applyLeaderboard(firstPlaces: List<Board>, nextPlaces: List<Board>, hasMorePlaces: Boolean, needCheckUserScore: Boolean) {
		// applyUiState builds the state with the receiver's copy, while the other builders use
		// updateUi with a lambda parameter.
		applyUiState {
			val page = leaderboardPage
			val userScore = tourney.userScore
			if (userScore != null) {
				// This sets formattedPoints on the tourney's own userScore object, with 2 decimals
				// and digit grouping.
				userScore.formattedPoints = MoneyFormatter.format(userScore.points, 2).formatGrouped()
			}
			copy(
				leaderboardState = LeaderboardState(
					placeInLeaderboard = page,
					top = firstPlaces,
					leaderboard = nextPlaces,
					yours = userScore,
					showAllLeaderboardBtn = hasMorePlaces,
					isWinnersBoard = needCheckUserScore
				)
			)
		}
	}

	private fun approveParticipate() {
		// The success text is read before the request starts, then shown in the success dialog; a
		// failure shows the error's localizedMessage.
		val signal = translations["notification.you_in_tournament"]
		viewModelScope.launchRequest(
			request = { interactor.joinTourney(tourneyName) },
			onSuccess = {
				sendSignal(TourneyParticipateSuccessDialogSignal(signal))
			},
			onError = { error ->
				sendSignal(ErrorDialogMessageSignal(error.localizedMessage))
			}
		)
	}

	private fun loadData() {
		// The translations request and the join-status request run as two steps; any failure sends
		// the user to the tournament list.
		viewModelScope.subscribeTwoSteps(
			doActionFirst = { interactor.getTranslations() },
			doActionSecond = { interactor.isJoined(tourneyName) },
			doOnSuccess = { (translations, joined) ->
				tourneyDetails = tourney
				this.translations = translations

				val needShowParticipateButton = !joined && tourney.needConfirmation && tourney.userListId != null
				val buttonText = if (!needShowParticipateButton) {
					// The participate button shows only if the user is not joined, the tournament
					// needs confirmation and userListId is set.
					null
				} else if (interactor.isAvailable()) translations["casino_2.tournament.participate"] else translations["auth.sign_up"]
				showParticipateButton(needShowParticipateButton, buttonText)
				timeLeftToStart = tourney.timeLeftToStart
				timeLeftToEnd = tourney.timeLeftToEnd
				setupHeader()
				if (tourney.canParticipate) {
					// When steps are hidden only the place line is shown; the steps block already
					// contains the place text.
					if (tourney.terms.hideSteps) {
						setupUserPlace()
					} else {
						setupSteps()
					}
				} else {
					// A tournament the user cannot join shows the unavailable-currency notice
					// instead of steps.
					setupUnavailableCurrency()
				}
				showCouponCoefficientInfo()
				setupPrizeFund()
				setupLeaderboardBlock()
				setupRules()
			},
			doOnError = {
				navigator.navigateTo(TourneysScreen)
			},
			attachLoaderHandler = true
		)
	}

	fun openSportScreen() {
		// When interactor.isAvailable() is false, registration opens instead of the sport screen.
		if (interactor.isAvailable()) {
			navigator.navigateTo(SportScreen())
		} else {
			navigator.openScreen(RegistrationScreen)
		}
	}

	fun onParticipateClick() {
		// Joining is only requested when interactor.isAvailable() is true; otherwise registration
		// opens.
		if (interactor.isAvailable()) {
			approveParticipate()
		} else {
			navigator.openScreen(RegistrationScreen)
		}
	}

	fun resetParticipation() {
		updateUi {
			val settings = false to null
			it.copy(setupParticipateButton = settings)
		}
	}

	/**
	 * Passing second before first to compareValues reverses the natural order, so higher scores
	 * sort first.
	 */
	private class LeaderboardScoreComparator: Comparator<Leaderboard> {
		override fun compare(first: Leaderboard, second: Leaderboard): Int {
			return compareValues(second.score, first.score)
		}
	}
}
