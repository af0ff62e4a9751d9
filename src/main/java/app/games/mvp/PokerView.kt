/*
 * Screen contract for Poker, which adds nothing to the base game view.
 */
package app.games.mvp

import casino.BaseGameView

interface PokerView : BaseGameView
