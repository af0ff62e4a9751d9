/*
 * Adds two refill screen commands to the method-flow view. @OneExecution has Moxy deliver each
 * command once rather than replay it when the view reattaches.
 */
package jalvora

import wallet.methodflow.ui.MethodFlowView
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.RefillPreviewData
import moxy.viewstate.strategy.alias.OneExecution

interface RefillMethodFlowContainerView : MethodFlowView {

    @OneExecution
    fun showRefillFields(fieldsData: RefillFieldsData)

    @OneExecution
    fun showRefillPreview(previewData: RefillPreviewData)
}
