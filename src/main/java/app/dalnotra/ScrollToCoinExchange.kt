/*
 * Signal asking the fragment to scroll to the coin exchange container.
 */
package app.dalnotra

data object ScrollToCoinExchange : MyStatusUiSignal
