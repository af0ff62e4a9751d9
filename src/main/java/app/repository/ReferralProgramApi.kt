/*
 * Declares suspend calls for the referral program: paged history with optional date bounds,
 * banners, info with a cache-update flag, a sync step and submitting a phone number.
 */
package app.repository

import brarono.app.core.data.model.referral.ReferralProgramBanners
import brarono.app.core.data.model.referral.ReferralProgramHistory
import brarono.app.core.data.model.referral.ReferralProgramInfo

interface ReferralProgramApi {
    /**
     * With all defaults, it asks for page 1 of size 1 with no date bounds.
     */
    suspend fun getReferralHistory(dateFrom: String? = null, dateTo: String? = null, page: Int = 1, size: Int = 1): ReferralProgramHistory

    suspend fun getReferralBanners(): ReferralProgramBanners

    suspend fun getReferralInfo(updateCache: Boolean): ReferralProgramInfo

    suspend fun syncReferralProgram()

    suspend fun submitReferralPhone(phone: String)
}
