package signal

/**
 * Single shared ScrollSignal instance without fields; equality and toString come from data object.
 */
data object ScrollForwardSignal : ScrollSignal
