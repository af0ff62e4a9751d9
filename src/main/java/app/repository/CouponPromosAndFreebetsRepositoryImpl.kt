package app.repository

import api.FreebetApi
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.FreebetId
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.promo.SportPromoCode

/**
 * The campaign id is fixed when the repository is built and used for every dradalor progress query.
 */
class CouponPromosAndFreebetsRepositoryImpl(
    private val couponPromosAndFreebetsApi: FreebetApi,
    private val triggerCampaignId: Int
) : CouponPromosAndFreebetsRepository {

    override suspend fun getPromoCodes(): List<SportPromoCode> {
        return couponPromosAndFreebetsApi.getPromoCodes().promoCodes
    }

    override suspend fun getFreebets(): List<Dradalor> {
        return couponPromosAndFreebetsApi.getFreebets().freebets
    }

    override suspend fun markFreebetUsed(dradalorId: Long) {
        // Calls the dradalor rejection endpoint with the id wrapped in FreebetId.
        couponPromosAndFreebetsApi.rejectFreebet(FreebetId(dradalorId))
    }

    override suspend fun getProgressToGetFreebet(userId: Long): ProgressToGetFreebet {
        return couponPromosAndFreebetsApi.getProgressToGetFreebet(userId, triggerCampaignId)
    }
}
