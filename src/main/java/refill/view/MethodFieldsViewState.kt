package refill.view

import app.wallet.view.WalletFormView
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.QrCodeInfo
import brarono.app.core.data.model.wallet.refill.RichDescription
import brarono.app.core.data.model.wallet.refill.TemplateDescriptionForm
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The refill form: the wallet form's fields plus what only a refill shows (file picker, wallet
 * and QR requisites, template texts, fee, QR zoom). Added fields replay in order on reattach;
 * descriptions and the fee keep only their latest call.
 */
interface MethodFieldsViewState : WalletFormView {

    @AddToEnd
    fun setDropdownOptions(name: String, options: List<Option>, defaultValue: String?)

    @AddToEnd
    fun addWalletField(walletText: CharSequence, walletNumber: CharSequence)

    @AddToEnd
    fun addFilePicker(name: String, title: String, availableExtensions: List<String>)

    @AddToEndSingle
    fun disableRefreshButton()

    @AddToEnd
    fun addQrRequisites(
        bankName: String?,
        purseNumber: String?,
        purseName: String?,
        qrCodeImageLink: String?,
        qrCodeString: String?
    )

    @AddToEnd
    fun addTextField(name: String, title: String, placeholder: String?)

    @AddToEndSingle
    fun showParameters(params: List<TemplateDescriptionForm.Parameter>)

    @OneExecution
    fun showPlaceholder()

    @AddToEndSingle
    fun showRichDescriptions(showFaq: Boolean, walletMethodTitle: String, richDescriptionForm: List<RichDescription>)

    @AddToEndSingle
    fun showTextWithLinks(text: String, params: List<TemplateDescriptionForm.Parameter>)

    @AddToEndSingle
    fun showFee(amount: Double?, feeInfo: FeeInfo?, currency: String)

    @OneExecution
    fun showQrZoom(qrCodeInfo: List<QrCodeInfo>)

    @AddToEndSingle
    fun setRequisites(newRequisites: List<RichDescription.Requisite>)
}
