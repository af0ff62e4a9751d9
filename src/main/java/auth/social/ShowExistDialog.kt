/*
 * Effect that makes the fragment show the dialog offering password recovery.
 */
package auth.social

internal data object ShowExistDialog : SocialAuthEffect
