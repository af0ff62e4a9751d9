/*
 * Sealed set of one-shot signals that the social auth fragment handles.
 */
package auth.social

import chat.signal.UiSignal

internal sealed interface SocialAuthEffect : UiSignal
