/*
 * Builds the data for a loyalty widget: the summed sport and casino bonus balances, plus the sport
 * and casino loyalty levels. Two pairs of calls go through buildAsyncPair. The first pair fetches
 * the loyalty enablement flags and all bonuses. The second pair runs only if at least one program
 * is enabled, and fetches the per-program levels. The first lambda of the second pair also writes
 * coins into the shared bonusBalances object.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import app.coroutines.MoneyFormatter
import app.coroutines.buildAsyncPair
import app.repository.ActivityStateStore
import app.repository.BonusRepository
import app.repository.LoyaltyRepository
import brarono.app.core.data.model.loyalty.BonusBalances
import brarono.app.core.data.model.loyalty.LoyaltyLevels

class LoyaltyWidgetInteractorImpl(
    private val loyaltyRepository: LoyaltyRepository,
    private val appRepository: ActivityStateStore,
    private val bonusRepository: BonusRepository,
) : interactors.LoyaltyRepository {

    /**
     * Created once at construction, so every getBalanceUpdates call returns this same flow
     * instance.
     */
    private val updates: Flow<Unit> = loyaltyRepository.observeLoyaltyChanges()

    override fun getBalanceUpdates(): Flow<Unit> = updates

    override suspend fun getLoyaltyLevelsAndBonusBalances(): Pair<LoyaltyLevels?, BonusBalances> {
        val (enabledResult, allPromotions) = buildAsyncPair(
            { appRepository.getLoyalty() },
            { bonusRepository.getBonuses() }
        )

        // Sums balances per applicationType. For example, sport promotions of 5 and 7 give
        // format(12). Promotions of any other type count toward neither total.
        val bonusBalances = BonusBalances(
            allPromotions
                .filter { it.applicationType == "sport" }
                .sumOf { it.balance }
                .let { MoneyFormatter.format(it) },
            allPromotions
                .filter { it.applicationType == "casino" }
                .sumOf { it.balance }
                .let { MoneyFormatter.format(it) },
            null
        )

        val sportEnabled = enabledResult.sportEnabled
        val casinoEnabled = enabledResult.casinoEnabled

        // With both programs off, no loyalty repository call is made and the level part of the
        // result is null.
        if (!sportEnabled && !casinoEnabled) {
            return null to bonusBalances
        }

        // A disabled loyalty program yields a null level
        val levels = buildAsyncPair(
            {
                if (sportEnabled) {
                    val loyaltyInfo = loyaltyRepository.getUserLoyaltyInfo()
                    // Mutates the bonusBalances built above, so the returned pair carries coins
                    // only when sport loyalty is enabled.
                    bonusBalances.coins = MoneyFormatter.format(loyaltyInfo.activePointsAmount)

                    loyaltyInfo.userLoyaltyLevel
                } else {
                    null
                }
            },
            {
                if (casinoEnabled) {
                    val casinoLoyaltyInfo = loyaltyRepository.getCasinoLoyaltyUserInfo()

                    loyaltyRepository.getCasinoLoyalties()
                        .firstOrNull { it.id == casinoLoyaltyInfo.currentLevelId }
                        ?.level
                        ?: 1
                } else {
                    null
                }
            }
        )

        // The first value is the sport level and the second is the casino level; each is null when
        // its program is disabled.
        return LoyaltyLevels(levels.first, levels.second, enabledResult.participate) to bonusBalances
    }
}
