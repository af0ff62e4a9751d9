package chat.signal

/**
 * A single stateless UI signal, used wherever a dismiss is signalled.
 */
data object DismissSignal : UiSignal
