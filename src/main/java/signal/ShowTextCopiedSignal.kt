package signal

/**
 * Another single-instance ScrollSignal case that carries no data at all.
 */
data object ShowTextCopiedSignal : ScrollSignal
