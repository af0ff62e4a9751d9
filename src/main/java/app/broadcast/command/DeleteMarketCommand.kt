/*
 * Emitted for each non-first market left without groups, after removal.
 */
package app.broadcast.command

import brarono.app.core.data.model.markets.Market

data class DeleteMarketCommand(val market: Market): Command {
}
