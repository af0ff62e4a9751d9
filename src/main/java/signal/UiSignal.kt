package signal

/**
 * The screens' one-off signal type under the name this package gives it.
 */
typealias UiSignal = chat.signal.UiSignal
