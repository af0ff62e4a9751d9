/*
 * Marker type for one-off events the My Status ViewModel sends its fragment.
 */
package app.dalnotra

import signal.UiSignal

interface MyStatusUiSignal : UiSignal
