/*
 * Signal asking the fragment to scroll to the casino loyalty container.
 */
package app.dalnotra

data object ScrollToCasinoLoyalty : MyStatusUiSignal
