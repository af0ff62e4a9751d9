/*
 * Referral statistics screen state, with empty strings and an empty referral list by default.
 */
package app.referral

import brarono.app.core.data.model.referral.Referral
import app.core.empty.BaseUiState

data class ReferralProgramStatUiState(
    val balance: String = "",
    val totalProfit: String = "",
    val referrals: List<Referral> = emptyList()
) : BaseUiState()
