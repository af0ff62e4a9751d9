/*
 * Defines the commands the presenter sends to the refill template dialog and how Moxy replays them
 * to a recreated view. All six form methods share the tag "form", so only the latest form command
 * is kept and replayed. dismiss and openUrl are delivered once and never replayed. For showImage,
 * only its latest call is kept.
 */
package app.refill.view

import brarono.app.core.data.model.wallet.refill.BankTransferMtForm
import brarono.app.core.data.model.wallet.refill.CmtOrPaparaMtForm
import brarono.app.core.data.model.wallet.refill.EuPagoForm
import brarono.app.core.data.model.wallet.refill.PayTmForm
import brarono.app.core.data.model.wallet.refill.UpiMtForm
import brarono.app.core.data.model.wallet.refill.UzcardForm

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface SimpleTemplateView : MvpView {
    /**
     * Because this command is not replayed, a recreated view will not dismiss again.
     */
    @OneExecution
    fun dismiss()

    /**
     * Because of the shared "form" tag, showing any other form removes this command from the
     * stored state.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "form")
    fun showUpiForm(form: UpiMtForm)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "form")
    fun showUzcardForm(form: UzcardForm)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "form")
    fun showCmtOrPaparaForm(form: CmtOrPaparaMtForm)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "form")
    fun showBankTransferForm(form: BankTransferMtForm)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "form")
    fun showPayTmForm(form: PayTmForm)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "form")
    fun showEuPagoForm(form: EuPagoForm)

    /**
     * Delivered once, so a recreated view does not open the same URL again.
     */
    @OneExecution
    fun openUrl(url: String)

    /**
     * Only the most recent image name is kept for replay.
     */
    @AddToEndSingle
    fun showImage(name: String)
}
