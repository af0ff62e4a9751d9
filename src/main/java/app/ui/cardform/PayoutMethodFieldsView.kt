/*
 * Moxy commands for the payout fields form, each tagged with a view-state strategy. AddToEnd
 * commands are queued and replayed in order when a view reattaches, so the fields are rebuilt.
 */
package app.ui.cardform

import app.wallet.view.WalletFormView
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.refill.FeeInfo
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface PayoutMethodFieldsView : WalletFormView {
    @AddToEnd
    fun showMaskedField(name: String, title: String, attrs: Map<String, String>, placeholder: String?)

    /**
     * Only the latest fee command is kept for replay.
     */
    @AddToEndSingle
    fun showFee(amount: Double?, currency: String, feeInfo: FeeInfo?)

    @AddToEnd
    fun showCardAndRequisitesFields(
        cardFieldName: String,
        cardFieldTitle: String,
        cardAttrs: Map<String, String>,
        cardValue: String?,
        requisitesFieldName: String,
        requisitesFieldTitle: String,
        requisitesFieldOptions: List<Option>,
        requisitesFieldAttrs: Map<String, String>,
        requisitesFieldDefaultValue: String?,
        placeholder: String?
    )

    @AddToEnd
    fun setFieldPattern(fieldName: String, pattern: String?, patternException: String?)

    /**
     * Not replayed, so a URL opens only once.
     */
    @OneExecution
    fun openUrl(url: String)

    @AddToEnd
    override fun showMessage(message: String)
}
