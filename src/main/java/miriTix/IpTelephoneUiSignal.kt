/*
 * Marker type for one-off events the view model sends to the fragment.
 */
package miriTix

import signal.UiSignal

internal sealed interface IpTelephoneUiSignal : UiSignal
