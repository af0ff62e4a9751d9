/*
 * Effect that asks the fragment to start SDK login for the given network.
 */
package auth.social

import brarono.app.core.data.model.social.SocialNetworks

internal data class StartSocialNetworkActivity(val socialNetwork: SocialNetworks) : SocialAuthEffect
