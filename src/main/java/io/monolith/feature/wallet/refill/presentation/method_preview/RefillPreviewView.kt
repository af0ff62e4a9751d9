/*
 * Declares the commands of the refill preview screen and how Moxy replays them to a reattached
 * view. AddToEndSingle commands keep only their latest call. Skip commands, such as messages and
 * the generic error, are never replayed.
 */
package io.monolith.feature.wallet.refill.presentation.method_preview

import brarono.app.core.data.model.wallet.refill.RefillPacket
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import app.wallet.preview.WalletMethodPreviewView

interface RefillPreviewView : WalletMethodPreviewView {
    /**
     * The "amount" tag lets the replay queue keep only the latest command that carries this tag.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "amount")
    fun showAmountInputInfo(infoText: String? = null)

    @AddToEndSingle
    fun showPackets(packets: List<RefillPacket>)

    @AddToEndSingle
    fun selectPacket(id: Int, animated: Boolean)

    @Skip
    fun showMessage(message: String)

    @Skip
    fun showGenericError()

    @AddToEndSingle
    fun setExpanded(expand: Boolean)

    @AddToEndSingle
    fun highlightPackets(ids: List<Int>)

    @AddToEndSingle
    fun showAmount(amount: String)
}
