/*
 * Forwards referral calls to ReferralApi and keeps the last fetched program info in memory. Only
 * getReferralInfo reads that cache; the other methods pass through unchanged.
 */
package app.repository

import api.ReferralApi
import logging.Logger
import brarono.app.core.data.model.referral.ReferralProgramBanners
import brarono.app.core.data.model.referral.ReferralProgramHistory
import brarono.app.core.data.model.referral.ReferralProgramInfo
import brarono.app.core.data.model.referral.ReferralRegistrationRequest
import brarono.app.core.data.model.referral.ReferralSmsRequest

class ReferralProgramRepositoryImpl(private val referralProgramApi: ReferralApi) : ReferralProgramApi {
    private var cachedInfo: ReferralProgramInfo? = null

    private suspend fun getReferralProgramInfoAndSaveToCache(): ReferralProgramInfo =
        referralProgramApi.getReferralProgramInfo().apply {
            // Everything before the first "/spa?" is replaced with a fixed base. If the delimiter
            // is missing, the link is left unchanged, and a null link becomes an empty string.
            data?.referralLink = data?.referralLink?.replaceBefore("/spa?", "https://sportsbook.example").orEmpty()
            Logger.d("load referral program info from network: $this")
            // The cache is overwritten on every network load, including forced refreshes.
            cachedInfo = this
        }

    override suspend fun getReferralHistory(dateFrom: String?, dateTo: String?, page: Int, size: Int): ReferralProgramHistory =
        referralProgramApi.getReferralHistory(dateFrom, dateTo, page, size)

    override suspend fun getReferralBanners(): ReferralProgramBanners =
        referralProgramApi.getReferralBanners()

    /**
     * The network is used when updateCache is true or nothing is cached yet; otherwise the stored
     * info is returned.
     */
    override suspend fun getReferralInfo(updateCache: Boolean): ReferralProgramInfo =
        if (!updateCache && (cachedInfo != null)) {
            cachedInfo!!.also { Logger.d("load referral program info from cache: $it") }
        } else {
            getReferralProgramInfoAndSaveToCache()
        }

    override suspend fun syncReferralProgram() {
        referralProgramApi.registerReferral(ReferralRegistrationRequest(true))
    }

    override suspend fun submitReferralPhone(phone: String) {
        referralProgramApi.sendReferralSms(ReferralSmsRequest(phone))
    }
}
