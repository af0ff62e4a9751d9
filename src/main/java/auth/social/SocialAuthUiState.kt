/*
 * Screen state holding the selected network, its selected flag and registration styling. The
 * defaults (GOOGLE, false) leave every image unselected.
 */
package auth.social

import app.core.empty.BaseUiState
import brarono.app.core.data.model.social.SocialNetworks

internal data class SocialAuthUiState(
    val socialSelected: SocialNetworks = SocialNetworks.GOOGLE,
    val socialSelectedState: Boolean = false,
    val isRegistrationScreen: Boolean = false,
) : BaseUiState()
