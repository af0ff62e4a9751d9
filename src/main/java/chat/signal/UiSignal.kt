package chat.signal

/**
 * A one-off event that a view model sends to its screen (a message, a navigation, a dismiss),
 * handled once and not kept in the screen state.
 */
interface UiSignal
