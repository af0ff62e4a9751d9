/*
 * Immutable referral UI signal that carries one URL to share.
 */
package app.command

data class SocialShare(val url: String): ReferralUiSignal
