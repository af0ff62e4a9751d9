/*
 * Declares the contract for bonus, promotion, first-deposit, web-info, token and bonus-progress
 * lookups and bonus actions. Only cacheBonuses is a plain call; every other member suspends, so it
 * must be called from a coroutine.
 */
package app.repository

import brarono.app.core.data.model.SsoToken
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.bonus.CasinoGameBonusProgress
import brarono.app.core.data.model.bonus.Promotion
import brarono.app.core.data.model.bonus.Promotions
import brarono.app.core.data.model.bonus.WebInfoUrl
import brarono.app.core.data.model.first_deposit.FirstDepositInfo
import brarono.app.core.data.model.newpromo.NewPromoInfo
import brarono.app.core.data.model.registration.RegBonus

interface BonusRepository {
    /**
     * updateCache defaults to false, so a bare call passes false and callers must pass true
     * explicitly.
     */
    suspend fun getBonuses(
        updateCache: Boolean = false
    ): List<Bonus>

    suspend fun cancelBonus(bonusId: String)

    suspend fun getPromotions2(url: String): Promotions

    fun cacheBonuses(bonuses: List<Bonus>)

    /**
     * Unlike getBonuses, updateCache has no default here, so every caller must choose a value.
     */
    suspend fun getAllPromotions(updateCache: Boolean): List<Promotion>
    suspend fun getActivePromotions(): List<Promotion>

    suspend fun getRegBonuses(translations: Translations): List<RegBonus>

    /**
     * The result is nullable, as it is for the currency variant and getCasinoGameBonusProgress, so
     * callers must handle null.
     */
    suspend fun getFirstDepositInfo(): FirstDepositInfo?

    suspend fun getFirstDepositInfoForCurrency(currency: String): FirstDepositInfo?

    suspend fun getBonusPromotions(id: Long): List<Promotion>

    suspend fun getWebInfoUrl(): WebInfoUrl

    suspend fun getSsoToken(): SsoToken

    suspend fun getNewPromoInfo(name: String): NewPromoInfo

    suspend fun activateBonus(identifier: String)

    suspend fun getCasinoGameBonusProgress(): CasinoGameBonusProgress?
}
