/*
 * Drives a loyalty-coin exchange widget. It loads exchange data from the interactor, fills the UI
 * state, and converts a chosen number of coins into sport or casino bonuses. Loading runs at
 * creation and again on every bonus update, and until one load succeeds the input handlers return
 * early. Tab switches and input callbacks share coinsAmount, convertType and exchangeAmount, and
 * conversion uses whichever tab was shown last. One-off actions such as dialogs and tab selection
 * go out as signals, while lasting values go through updateUi.
 */
package app.mystatus.coinexchange

import android.text.Spanned
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.deeplink.DeepLinker
import app.coroutines.ErrorParser
import app.coroutines.MoneyFormatter
import app.coroutines.buildAsyncPair
import app.coroutines.collectInScope
import app.coroutines.launchRequest
import app.loyalty2.LoyaltyInteractor
import app.mystatus.coinexchange.CoinExchangeUiState.CoinsBalance
import app.mystatus.coinexchange.CoinExchangeUiState.ExchangeState.Available
import app.mystatus.coinexchange.CoinExchangeUiState.ExchangeState.Unavailable
import app.mystatus.coinexchange.CoinExchangeUiState.CoinsExchangeAmounts
import app.mystatus.coinexchange.CoinExchangeUiState.CoinsExchangeTitles
import app.mystatus.coinexchange.CoinExchangeUiState.NoCoins
import app.mystatus.widget.BaseMyStatusWidgetViewModel
import brarono.app.core.data.model.bonus.CoinExchange
import brarono.app.core.data.model.loyalty.ConvertPointsResponse
import retrofit2.HttpException

class CoinExchangeViewModel(
	private val interactor: LoyaltyInteractor,
	private val deepLinker: DeepLinker
) : BaseMyStatusWidgetViewModel<CoinExchangeUiState, CoinExchangeSignal>(CoinExchangeUiState()) {

	/**
	 * Set only by a successful, non-null load. The amount and progress handlers check
	 * isInitialized before reading it.
	 */
	private lateinit var coinExchange: CoinExchange
	private var coinsAmount = 0
	/**
	 * 0 means sport and 1 means casino. getExchangeRate and onConvertConfirmClick throw for any
	 * other value.
	 */
	private var convertType = CONVERT_TYPE_SPORT
	/**
	 * Always coinsAmount divided by the current tab's rate, or by 1.0 when the rate is null. For
	 * example, 300 coins at rate 3.0 gives 100.0.
	 */
	private var exchangeAmount = 0.0
	private val nonDigitRegex = "[^\\d]".toRegex()

	init {
		// The subscription is started before the first load, so each later bonus update triggers a
		// reload.
		subscribeUpdateCoinExchange()
		loadCoinExchange()
	}

	private fun getExchangeRate() = when (convertType) {
		CONVERT_TYPE_SPORT -> coinExchange.sportData.exchangeRate
		CONVERT_TYPE_CASINO -> coinExchange.casinoData.exchangeRate
		else -> throw IllegalStateException("Unsupported convertation type!")
	}

	/**
	 * Casino errors ignore the response body and show a translated minimum-amount message instead.
	 * Sport errors parse the body as ConvertPointsResponse and show error, or else message. If
	 * neither is present, no dialog is sent.
	 */
	private fun handleConvertError(exception: HttpException) {
		when (convertType) {
			CONVERT_TYPE_CASINO ->
				viewModelScope.launchRequest(
					interactor::getTranslations,
					onStart = { updateUi { it.copyAsBaseMyStatusWidgetUiState(showLoading = true) } },
					onEnd = { updateUi { it.copyAsBaseMyStatusWidgetUiState(showLoading = false) } },
					onSuccess = { translations ->
						sendSignal(ShowErrorDialogMessage(
							translations.get("casino.loyalty.message.minimal_cashback_points_amount_not_reached"))
						)
					}
				)

			CONVERT_TYPE_SPORT -> {
				val errorResponse = ErrorParser.parse(exception, ConvertPointsResponse::class.java)

				if (errorResponse?.error != null) {
					sendSignal(ShowErrorDialogMessage(errorResponse.error.toString()))
				} else if (errorResponse?.message != null) {
					sendSignal(ShowErrorDialogMessage(errorResponse.message.toString()))
				}
			}
		}
	}

	private fun loadCoinExchange() {
		viewModelScope.launchRequest(
			interactor::getCoinExchange,
			onStart = {
				updateUi {
					// Content is hidden while loading. onEnd shows it again whether the request
					// succeeded or not.
					it.copyAsBaseMyStatusWidgetUiState(showLoading = true, showContent = false)
				}
			},
			onEnd = {
				updateUi {
					it.copyAsBaseMyStatusWidgetUiState(
						showLoading = false,
						onLoadComplete = true,
						showContent = true
					)
				}
			},
			onSuccess = { resource ->
				if (resource == null) {
					// A null result leaves coinExchange as it was. On the first load it therefore
					// stays uninitialised, and the amount handlers keep returning early.
					updateUi {
						it.copyAsBaseMyStatusWidgetUiState(showContent = true)
					}
					return@launchRequest
				}

				coinExchange = resource

				if (coinExchange.hasCoins) {
					updateUi {
						// The amount field is seeded with the balance scaled by 0.75, formatted
						// with no decimals. coinsAmount itself is not changed here.
						it.copy(
							coinsExchangeTitles = CoinsExchangeTitles(
								sportTitle = coinExchange.sportTabTitle,
								casinoTitle = coinExchange.casinoTabTitle
							),
							coinsExchangeAmounts = CoinsExchangeAmounts(
								minAmount = MIN_COINS_TO_EXCHANGE,
								maxAmount = coinExchange.coinsBalance),
							coinsAmountText = MoneyFormatter.format(coinExchange.coinsBalance * 0.75, 0)

						)
					}

					// Tab choice happens after the shared state update, so the tab's own update
					// and signal are applied last.
					if (coinExchange.switchToCasinoTab) {
						showCasinoTab()
					} else {
						showSportTab()
					}
				} else {
					// The description marks its two links with <0>...</0> and <1>...</1>
					val message = try {
						coinExchange.noCoinsDescription.run {
							// indexOf returns -1 for a missing tag. A missing close tag makes last
							// negative, which the checks further down skip.
							val registrationLinkRange = IntRange(
								indexOf(OPEN_REGISTRATION_LINK_TAG),
								indexOf(CLOSE_REGISTRATION_LINK_TAG) - OPEN_REGISTRATION_LINK_TAG.length
							)

							val registrationLinkSpan = createLinkSpan {
								deepLinker.navigate("/promo/loyalty", false)
							}

							// Strips <0> and </0> before looking up the <1> tags, so the statuses
							// range is measured in text that no longer has the registration tags.
							val statusesTagsCutString = replace("(</*0>)".toRegex(), "")

							val statusesLinkRange = IntRange(
								statusesTagsCutString.indexOf(OPEN_STATUSES_LINK_TAG),
								statusesTagsCutString.indexOf(CLOSE_STATUSES_LINK_TAG) - OPEN_STATUSES_LINK_TAG.length
							)

							val statusesLinkSpan = createLinkSpan {
								deepLinker.navigate("/promo/casino-loyalty", false)
							}

							// Only the <0> and <1> tags are removed. The spans are placed on this
							// tag-free text.
							val allTagsCutString = statusesTagsCutString.replace("(</*1>)".toRegex(), "")

							val spannableString = SpannableString(allTagsCutString)

							// Both ends must be found, otherwise that link is left unstyled.
							if (registrationLinkRange.first >= 0 && registrationLinkRange.last >= 0) {
								spannableString.setSpan(
									registrationLinkSpan,
									registrationLinkRange.first,
									registrationLinkRange.last,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
								)
							}

							if (statusesLinkRange.first >= 0 && statusesLinkRange.last >= 0) {
								spannableString.setSpan(
									statusesLinkSpan,
									statusesLinkRange.first,
									statusesLinkRange.last,
									Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
								)
							}

							spannableString
						}
					} catch (e: Exception) {
						// If building the spans throws, the description falls back to plain text.
						// The regex removes any single-digit open or close tag, such as <0> or
						// </1>.
						val descriptionWithoutTags = coinExchange
							.noCoinsDescription
							.replace("(</*\\d>)".toRegex(), "")

						descriptionWithoutTags
					}

					updateUi {
						it.copy(
							noCoins = NoCoins(
								title = coinExchange.noCoinsTitle,
								description = message
							)
						)
					}
				}
			},
			onError = { updateUi { it.copyAsBaseMyStatusWidgetUiState(showLoadWidgetError = true) } }
		)
	}

	/**
	 * Wraps a navigation lambda in a ClickableSpan. Both links use it to deep-link on tap.
	 */
	private fun createLinkSpan(action: () -> Unit): ClickableSpan {
		return object : ClickableSpan() {
			override fun onClick(widget: View) = action()
		}
	}

	private fun showCasinoTab() {
		convertType = CONVERT_TYPE_CASINO
		// Recomputed with the casino rate so the shown bonus amount matches the newly selected
		// tab.
		exchangeAmount = coinsAmount / (getExchangeRate() ?: 1.0)

		if (coinExchange.casinoData.available) {
			// Only an available tab refreshes the balance and sends the formatted bonus amount. An
			// unavailable one only switches coinsExchange to Unavailable. The tab-selection signal
			// is sent in both cases.
			updateUi {
				it.copy(
					coinsBalance = CoinsBalance(
						coinsBalance = coinExchange.coinsBalance,
						coinsBalanceTitle = coinExchange.coinsBalanceTitle
					),
					coinsExchange = Available(coinExchange.casinoData)
				)
			}

			sendSignal(SetBonusesAmountTextSignal(MoneyFormatter.format(exchangeAmount, 2)))
		} else {
			updateUi { it.copy(coinsExchange = Unavailable(coinExchange.casinoData, convertType)) }
		}

		sendSignal(SelectCasinoTabSignal)
	}

	private fun showSportTab() {
		convertType = CONVERT_TYPE_SPORT
		// Same as the casino case, but uses the sport rate and sportData.
		exchangeAmount = coinsAmount / (getExchangeRate() ?: 1.0)

		if (coinExchange.sportData.available) {
			updateUi {
				it.copy(
					coinsBalance = CoinsBalance(
						coinsBalance = coinExchange.coinsBalance,
						coinsBalanceTitle = coinExchange.coinsBalanceTitle
					),
					coinsExchange = Available(coinExchange.sportData)
				)
			}

			sendSignal(SetBonusesAmountTextSignal(MoneyFormatter.format(exchangeAmount, 2)))
		} else {
			updateUi { it.copy(coinsExchange = Unavailable(coinExchange.sportData, convertType)) }
		}

		sendSignal(SelectSportTabSignal)
	}

	private fun subscribeUpdateCoinExchange() {
		viewModelScope.collectInScope(
			interactor.getBonusUpdates(),
			onEach = { loadCoinExchange() }
		)
	}

	fun onCasinoTabClick() {
		showCasinoTab()
	}

	fun onAmountFocusChanged(hasFocus: Boolean) {
		if (!hasFocus) {
			// On losing focus, the field is rewritten with the value actually kept in coinsAmount,
			// replacing whatever was typed.
			updateUi { it.copy(coinsAmountText = coinsAmount.toString()) }
		}
	}

	fun onAmountTextChanged(text: String) {
		if (!::coinExchange.isInitialized) return

		// Text already equal to coinsAmount changes nothing, so an echo of the value written below
		// stops here.
		if (coinsAmount.toString() == text) return

		// All non-digits are dropped before parsing. Empty text, or a number too large for Int,
		// falls back to MIN_COINS_TO_EXCHANGE.
		val filteredAmount = nonDigitRegex.replace(text, "")
			.toIntOrNull()
			?: MIN_COINS_TO_EXCHANGE

		// Clamped to 1..coinsBalance. For example, with a balance of 100, input "1 2a5" becomes
		// 125 and is capped to 100, and "0" becomes 1.
		coinsAmount =
			if (filteredAmount > coinExchange.coinsBalance) coinExchange.coinsBalance
			else if (filteredAmount != 0) filteredAmount
			else MIN_COINS_TO_EXCHANGE

		exchangeAmount = coinsAmount / (getExchangeRate() ?: 1.0)

		// Empty text is left empty in the field, while the amount and progress still update to the
		// minimum.
		if (text.isNotEmpty()) {
			updateUi { it.copy(coinsAmountText = coinsAmount.toString()) }
		}

		updateUi {
			it.copy(
				bonusesAmountText = MoneyFormatter.format(exchangeAmount, 2),
				coinsAmountProgress = coinsAmount
			)
		}
	}

	fun onConvertCoinsClick() {
		// The unavailable dialog appears when the current tab's data is unavailable. For sport it
		// also appears when isEmpty is false. Otherwise the confirmation text is built from the
		// translation.
		if (convertType == CONVERT_TYPE_SPORT && (!coinExchange.sportData.available || !coinExchange.sportData.isEmpty) ||
			convertType == CONVERT_TYPE_CASINO && !coinExchange.casinoData.available) {
			sendSignal(ShowExchangeUnavailableInfoDialog)
		} else {
			// Values are captured before the request starts, so the dialog shows the amounts as
			// they were at the moment of the click.
			val coins = coinsAmount.toString()
			val creditedAmount = MoneyFormatter.format(exchangeAmount)

			viewModelScope.launchRequest(
				interactor::getTranslations,
				onStart = { updateUi { it.copyAsBaseMyStatusWidgetUiState(showLoading = true) } },
				onEnd = { updateUi { it.copyAsBaseMyStatusWidgetUiState(showLoading = false) } },
				onSuccess = { translations ->
					sendSignal(ShowConvertConfirmDialog(
						text = translations.get("cashback.convertWarning").toString()
							.replace("{{coins}}", coins)
							.replace("{{bonuses}}", creditedAmount)
					))
				}
			)
		}
	}

	/**
	 * Runs only after the confirmation dialog. It sends the current coinsAmount to the endpoint
	 * matching convertType.
	 */
	fun onConvertConfirmClick() {
		viewModelScope.launchRequest(
			request = {
				buildAsyncPair({
					when (convertType) {
						CONVERT_TYPE_SPORT -> interactor.convertPoints(coinsAmount.toDouble())
						CONVERT_TYPE_CASINO -> interactor.convertPointsToBonus(coinsAmount.toDouble())
						else -> throw RuntimeException("Wrong coins convertation type!")
					}
				}) { interactor.getTranslations().get("cashback.coins.success") }
			},
			onStart = { updateUi { it.copyAsBaseMyStatusWidgetUiState(showLoading = true) } },
			onEnd = { updateUi { it.copyAsBaseMyStatusWidgetUiState(showLoading = false) } },
			onSuccess = { (response, successMessage) ->
				if (!response.success) {
					sendSignal(ShowErrorDialogMessage(response.error.toString()))
				} else {
					// The balance is reduced locally, and the balance, amount text and slider
					// maximum are refreshed from it.
					coinExchange.coinsBalance -= coinsAmount

					sendSignal(ShowConvertSuccessDialog(successMessage))

					updateUi {
						it.copy(
							coinsBalance = CoinsBalance(
								coinsBalance = coinExchange.coinsBalance,
								coinsBalanceTitle = coinExchange.coinsBalanceTitle
							),
							coinsAmountText = MoneyFormatter.format(coinExchange.coinsBalance * 0.75, 0),
							coinsExchangeAmounts = CoinsExchangeAmounts(
								minAmount = MIN_COINS_TO_EXCHANGE,
								maxAmount = coinExchange.coinsBalance
							)
						)
					}

					// Only a sport conversion reloads the exchange data from the server. A casino
					// conversion keeps the local deduction.
					if (convertType == CONVERT_TYPE_SPORT) {
						loadCoinExchange()
					}
				}
			},
			onError = {
				if (it is HttpException) {
					handleConvertError(it)
				} else {
					sendSignal(ShowErrorDialogMessage(it.message.toString()))
				}
			}
		)
	}

	fun onProgressChanged(progress: Int) {
		if (!::coinExchange.isInitialized) return

		if (progress == coinsAmount) return

		// A progress of 0 is raised to the minimum of 1 coin. The field text and bonus amount then
		// follow the new value.
		coinsAmount = if (progress == 0) MIN_COINS_TO_EXCHANGE else progress
		exchangeAmount = coinsAmount / (getExchangeRate() ?: 1.0)

		updateUi {
			it.copy(
				coinsAmountText = coinsAmount.toString(),
				bonusesAmountText = MoneyFormatter.format(exchangeAmount, 2)
			)
		}
	}

	fun onSportTabClick() {
		showSportTab()
	}

	companion object {
		private const val CONVERT_TYPE_CASINO = 1
		private const val CONVERT_TYPE_SPORT = 0
		private const val MIN_COINS_TO_EXCHANGE = 1
		/**
		 * These tags mark the registration link (0) and the statuses link (1) in
		 * noCoinsDescription.
		 */
		private const val OPEN_REGISTRATION_LINK_TAG = "<0>"
		private const val CLOSE_REGISTRATION_LINK_TAG = "</0>"
		private const val OPEN_STATUSES_LINK_TAG = "<1>"
		private const val CLOSE_STATUSES_LINK_TAG = "</1>"
	}
}
