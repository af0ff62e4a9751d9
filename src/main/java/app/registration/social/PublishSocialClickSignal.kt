/*
 * Signal carrying the social network the user picked, for the fragment to report.
 */
package app.registration.social

import brarono.app.core.data.model.social.SocialNetworks

internal data class PublishSocialClickSignal(
    val socialNetwork: SocialNetworks,
) : SocialRegUiSignal
