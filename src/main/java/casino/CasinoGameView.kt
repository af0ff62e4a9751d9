/*
 * Marker view type for the casino game screen, adding nothing beyond BaseGameView.
 */
package casino

interface CasinoGameView : BaseGameView
