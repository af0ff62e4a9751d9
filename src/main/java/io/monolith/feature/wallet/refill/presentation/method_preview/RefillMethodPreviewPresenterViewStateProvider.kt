/*
 * Supplies Moxy with a MethodPreviewViewState for the presenter; Moxy uses it to record view
 * commands and replay them to attached views.
 */
package io.monolith.feature.wallet.refill.presentation.method_preview

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.MvpView
import wallet.refill.methodpreview.MethodPreviewViewState

class `RefillMethodPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return MethodPreviewViewState()
    }

}
