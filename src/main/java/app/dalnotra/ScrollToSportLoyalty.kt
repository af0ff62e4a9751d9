/*
 * Singleton MyStatusUiSignal with no payload; data object supplies equality and a readable
 * toString.
 */
package app.dalnotra

data object ScrollToSportLoyalty : MyStatusUiSignal
