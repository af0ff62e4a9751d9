package signal

/**
 * Data-free ScrollSignal case held as a single shared data object.
 */
data object ScrollBackwardSignal : ScrollSignal
