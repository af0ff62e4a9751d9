package app.refill.holders

/**
 * One row of the MBC P2P refill form list: the timer, a peer, the progress card or the deposit
 * button. The adapter picks the holder by the item's class.
 */
interface Item
