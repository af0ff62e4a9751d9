/*
 * Loads casino promo codes and freespins and fills display fields on each model in place before
 * returning them. Each promo code gets a remaining time and a formatted amount, and expired codes
 * are dropped. Freespins are joined with the user's currency and the translation map. Used-up
 * freespins are removed, and the rest get a countdown, count text, optional bet and max-win
 * amounts, and translated texts. observeChanges exposes the repository's update flow so callers
 * know when to reload.
 */
package interactors

import app.core.common.Currency2
import app.coroutines.MoneyFormatter
import app.coroutines.buildAsyncTriple
import app.repository.CasinoRepository
import app.repository.TranslationRepository
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.casino.CasinoPromoCode

class CasinoPromosAndFreespinsInteractorImpl(
	private val casinoPromosAndFreespinsRepository: CasinoRepository,
	private val currencyInteractor: CurrencyInteractor,
	private val translationsRepository: TranslationRepository,
) : CasinoPromoInteractor {
	
	private val changes = casinoPromosAndFreespinsRepository.casinoUpdates
	
	override suspend fun getPromoCodes(): List<CasinoPromoCode> {
		val promos = casinoPromosAndFreespinsRepository.getCasinoPromoCodes().onEach {
			it.timeLeftMillis = it.endDate.time - System.currentTimeMillis()
			it.formattedCount = MoneyFormatter.format(it.amount)
		}
		// Codes whose remaining time is zero or negative are treated as expired.
		return promos.filter { it.timeLeftMillis > 0L }
	}
	
	override suspend fun getFreespins() = buildAsyncTriple(
		doActionFirst = casinoPromosAndFreespinsRepository::getCasinoFreespins,
		doActionSecond = currencyInteractor::getCurrency,
		doActionThird = translationsRepository::getTranslations,
	).let { (freespins, currency, translation) ->
		freespins
			.filter {
				// Keeps only freespins with spins left, so count 10 with playedCount 10 is
				// dropped.
				it.count > it.playedCount
			}
			.onEach { freespin ->
				if (freespin.status == "available") {
					freespin.timeLeftMillis = freespin.activateUntil.time - System.currentTimeMillis()
					freespin.formattedCount = MoneyFormatter.format(freespin.count, 0)
				} else {
					freespin.timeLeftMillis = freespin.wageringDeadline.time - System.currentTimeMillis()
					// Freespins that are not available count down to the wagering deadline and
					// show remaining over total, so count 10 with playedCount 3 gives 7/10.
					freespin.formattedCount = "${MoneyFormatter.format(freespin.count - freespin.playedCount, 0)}/${MoneyFormatter.format(freespin.count, 0)}"
				}
				// Aviator freebets show only the remaining count and a formatted bet amount
				if (freespin.isAviatorFreebet()) {
					freespin.formattedCount = "${MoneyFormatter.format(freespin.count - freespin.playedCount, 0)}"
					freespin.formattedBetAmount = Currency2.format(currency, freespin.betAmount)
				}
				// The max win is set only when the limits map has an entry for the current
				// currency.
				val maxWinAmount = freespin.winAmountLimits?.get(currency)
				if (maxWinAmount != null) {
					freespin.maxWinAmount = Currency2.format(currency, maxWinAmount)
				}
				freespin.titleTranslation = translation[freespin.title]
				freespin.descriptionTranslation = translation[freespin.description]
			}
	}
	
	override fun observeChanges(): Flow<Unit> {
		return changes
	}
}
