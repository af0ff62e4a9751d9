/*
 * Drives a refill form dialog built from a SimpleTemplateForm. On first attach it shows the image
 * for refillMethodName, then the form variant that matches the form's concrete type. Later user
 * actions pass straight through: input text goes to the interactor, cancel dismisses the dialog,
 * and an external link is opened before the dialog is dismissed. The presenter keeps no state of
 * its own beyond its constructor arguments.
 */
package io.monolith.feature.wallet.refill.presentation.template_form.simple

import brarono.app.core.data.model.wallet.refill.BankTransferMtForm
import brarono.app.core.data.model.wallet.refill.CmtOrPaparaMtForm
import brarono.app.core.data.model.wallet.refill.EuPagoForm
import brarono.app.core.data.model.wallet.refill.PayTmForm
import brarono.app.core.data.model.wallet.refill.SimpleTemplateForm
import brarono.app.core.data.model.wallet.refill.UpiMtForm
import brarono.app.core.data.model.wallet.refill.UzcardForm
import brarono.app.core.ui.presentation.BasePresenter
import interactor2.RefillInteractor
import app.refill.view.SimpleTemplateView

class SimpleTemplatePresenter(
    private val interactor: RefillInteractor,
    private val simpleTemplateForm: SimpleTemplateForm,
    private val refillMethodName: String
) : BasePresenter<SimpleTemplateView>() {

    fun onInputChanged(text: String) {
        // The value the user copies goes unchanged to the interactor's clipboard.
        interactor.copyToClipboard(text)
    }

    fun onCancel() {
        viewState.dismiss()
    }

    /**
     * Following a link also closes the dialog, so the user does not come back to the form
     * afterwards.
     */
    fun onExternalLinkClicked(url: String) {
        viewState.openUrl(url)
        viewState.dismiss()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The image is shown first, whatever the form type.
        viewState.showImage(refillMethodName)
        // Each branch passes the smart-cast form to its own view method. A form of any other type
        // gets only the image, because the else branch does nothing.
        when (simpleTemplateForm) {
            is UzcardForm -> viewState.showUzcardForm(simpleTemplateForm)
            is PayTmForm -> viewState.showPayTmForm(simpleTemplateForm)
            is UpiMtForm -> viewState.showUpiForm(simpleTemplateForm)
            is BankTransferMtForm -> viewState.showBankTransferForm(simpleTemplateForm)
            is CmtOrPaparaMtForm -> viewState.showCmtOrPaparaForm(simpleTemplateForm)
            is EuPagoForm -> viewState.showEuPagoForm(simpleTemplateForm)
            else -> {}
        }
    }
}
