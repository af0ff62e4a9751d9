/*
 * Immutable UI state extending BaseUiState, where every field defaults to false or null, so a
 * no-argument instance describes a screen not yet ready.
 */
package app.passwordrecovery.ui

import app.core.empty.BaseUiState

/**
 * Nullable flags allow null as a third value beside true and false.
 */
data class LoyaltyStartUiState(
    val isUiReady: Boolean = false,
    val titleAndSubTitle: Pair<CharSequence?, CharSequence?>? = null,
    val stepsBlock: Triple<CharSequence?, CharSequence?, CharSequence?>? = null,
    val showOrHidePhoneField: Boolean? = null,
    val phoneNumber: String? = null,
    val showOrHideEmailField: Boolean? = null,
    val email: String? = null,
    val showOrHideUserInfoCardView: Boolean? = null,
    val startButtonText: CharSequence? = null,
    val enableStartButton: Boolean? = null
) : BaseUiState()
