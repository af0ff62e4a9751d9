/*
 * Extends the method flow view with two payout screen commands. OneExecution makes Moxy deliver
 * each command once instead of replaying it to a reattached view.
 */
package wallet.payout

import wallet.methodflow.ui.MethodFlowView
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutPreviewData

interface PayoutMethodFlowView : MethodFlowView {

    @OneExecution
    fun showPayoutFields(fieldsData: PayoutFieldsData)

    @OneExecution
    fun showPayoutPreview(previewData: PayoutPreviewData)
}
