package app.registration.social

import app.registration3.PromoUiSignal

/**
 * Sealed root for the signals only this social sign-up screen handles.
 */
internal sealed interface SocialRegUiSignal : PromoUiSignal
