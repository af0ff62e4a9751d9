package bridelix

/**
 * Sealed root for this screen's signals, extending the chat module's signal type.
 */
sealed interface  UiSignal : chat.signal.UiSignal
