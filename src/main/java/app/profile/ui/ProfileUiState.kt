package app.profile.ui

import app.core.common.Language
import app.core.empty.BaseUiState
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.profile.UserProfile

/**
 * What the profile screen draws. The content shows once both the loyalty and the bonus loads have
 * ended; levels, participation and balances come from the loyalty widget's load, and a null bonus
 * hides the bonus section.
 */
data class ProfileUiState(
    val currencyCode: String = "",
    val languages: List<Language> = emptyList(),
    val theme: String = "",
    val identified: Boolean = false,
    val userProfile: UserProfile? = null,
    val frozen: Boolean = false,
    val showContent: Boolean = false,
    val loyaltyABCTestEnabled: Boolean = false,
    val sportLevel: Int? = null,
    val casinoLevel: Int? = null,
    val participate: Boolean? = null,
    val sportBalance: String = "",
    val casinoBalance: String = "",
    val coinsBalance: String? = null,
    val bonus: Bonus? = null,
    override val isInitializedOnce: Boolean = false,
) : BaseUiState()
