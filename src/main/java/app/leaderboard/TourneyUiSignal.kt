package app.leaderboard

import chat.signal.UiSignal

/**
 * Marker type for the signals tourney screens receive in handleSignal.
 */
interface TourneyUiSignal : UiSignal
