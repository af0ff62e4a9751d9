/*
 * Builds the promo-code, freebet and freebet-progress data for the coupon by combining repository
 * results with the current time, a currency code and user settings. Every read except
 * isFreebetsEnabled first checks profileRepository.isDarkTheme(), and when it is false returns an
 * empty list, empty progress or an empty flow without touching the repositories. Items from the
 * repositories are changed in place with apply rather than copied. Freebets also get their
 * currency from CurrencyInteractor, and the progress call needs the user id from the profile
 * before it asks the repository.
 */
package interactors

import app.coroutines.MoneyFormatter
import app.repository.CouponPromosAndFreebetsRepository
import app.repository.SettingsRepository
import app.repository.SocketRepository
import app.repository.UserSettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.promo.SportPromoCode

class CouponPromosAndFreebetsInteractorImpl(
    private val couponPromosAndFreebetsRepository: CouponPromosAndFreebetsRepository,
    private val profileRepository: UserSettingsRepository,
    private val currencyInteractor: CurrencyInteractor,
    private val socketRepository: SocketRepository,
    private val settingsRepository: SettingsRepository
) : SportPromosAndFreebetsInteractor {

    override suspend fun getSportPromoCodes(): List<SportPromoCode> {
        return if (!profileRepository.isDarkTheme()) {
            listOf()
        } else {
            couponPromosAndFreebetsRepository.getPromoCodes().map { promoCode ->
                promoCode.apply {
                    // finishedAt is taken as seconds and scaled to milliseconds, so finishedAt 100
                    // at now 99_000 ms gives 1_000; an expired promo gives a negative value.
                    timeLeftMillis = finishedAt * 1000 - System.currentTimeMillis()
                }
            }
        }
    }

    override suspend fun getFreebets(): List<Dradalor> {
        return if (!profileRepository.isDarkTheme()) {
            listOf()
        } else {
            // The currency is fetched once and applied to every dradalor in the list.
            val currency = currencyInteractor.getCurrency()
            // Each freebet gets the same currency, a remaining time computed like the promo codes'
            // one, and its amount formatted with zero as the second formatter argument.
            couponPromosAndFreebetsRepository.getFreebets().map { dradalor ->
                dradalor.apply {
                    currencyCode = currency
                    timeLeftMillis = finishedAt * 1000 - System.currentTimeMillis()
                    formattedCount = MoneyFormatter.format(amount, 0)
                }
            }
        }
    }

    override suspend fun claimFreebet(dradalorId: Long) {
        couponPromosAndFreebetsRepository.markFreebetUsed(dradalorId)
    }

    override suspend fun getProgressToGetFreebet(): ProgressToGetFreebet {
        return if (!profileRepository.isDarkTheme()) {
            ProgressToGetFreebet.EMPTY_PROGRESS_TO_GET_DRADALOR
        } else {
            // Any Exception from the profile lookup or the repository call becomes the empty
            // progress constant, so callers never see the failure.
            try {
                val userId = profileRepository.getUserProfile().id
                couponPromosAndFreebetsRepository.getProgressToGetFreebet(userId)
            } catch (e: Exception) {
                ProgressToGetFreebet.EMPTY_PROGRESS_TO_GET_DRADALOR
            }
        }
    }

    override fun getProgressFlow(tag: String): Flow<ProgressToGetFreebet> {
        // The check runs when the flow is built, not when it is collected, and the second argument
        // reads the same check again.
        return if (!profileRepository.isDarkTheme()) emptyFlow<ProgressToGetFreebet>()
        else socketRepository.observeFreebetProgress(
            tag,
            profileRepository.isDarkTheme()
        )
    }

    /**
     * Reads only settingsRepository, so unlike the other reads it ignores the isDarkTheme check.
     */
    override fun isFreebetsEnabled() = settingsRepository.isQuickBetVisible()

    override fun setExpanded(expanded: Boolean) {
        settingsRepository.setMenuExpanded(expanded)
    }
}
