/*
 * Marker for signals that only the one-click registration screen handles.
 */
package app.oneclick

import app.registration3.PromoUiSignal

sealed interface OneClickUiSignal : PromoUiSignal
