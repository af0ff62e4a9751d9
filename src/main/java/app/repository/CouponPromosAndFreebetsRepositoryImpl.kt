package app.repository

import api.DradalorApi
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.DradalorId
import brarono.app.core.data.model.dradalor.ProgressToGetDradalor
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * The campaign id is fixed when the repository is built and used for every dradalor progress query.
 */
class CouponPromosAndFreebetsRepositoryImpl(
    private val couponPromosAndFreebetsApi: DradalorApi,
    private val triggerCampaignId: Int
) : CouponPromosAndFreebetsRepository {

    override suspend fun getPromoCodes(): List<SportPromoCode> {
        return couponPromosAndFreebetsApi.getPromoCodes().promoCodes
    }

    override suspend fun getFreebets(): List<Dradalor> {
        return couponPromosAndFreebetsApi.getFreebets().freebets
    }

    override suspend fun markDradalorUsed(dradalorId: Long) {
        // Calls the dradalor rejection endpoint with the id wrapped in DradalorId.
        couponPromosAndFreebetsApi.rejectDradalor(DradalorId(dradalorId))
    }

    override suspend fun getProgressToGetDradalor(userId: Long): ProgressToGetDradalor {
        return couponPromosAndFreebetsApi.getProgressToGetDradalor(userId, triggerCampaignId)
    }
}
