/*
 * The screen data, redrawn in full on each render; while countries is empty, the phone-prefix
 * setup is skipped.
 */
package app.command

import app.core.empty.BaseUiState
import brarono.app.core.data.model.location.Country

data class ReferralProgramUiState(
    val countries: List<Country> = emptyList(),
    val link: String = "",
    val balance: String = "",
    val leftSms: Int = 0,
) : BaseUiState()
