/*
 * Renders the fields and descriptions for one refill method, acting as the view that the presenter
 * drives through the add and show calls. Each call inflates a block and hands it to a Flow inside
 * vgContent, either flowFields or the flow chosen for a description's vertical position. User
 * actions such as typing, picking a file, copying, zooming a QR code and clicking links go back to
 * the presenter by field name. The presenter's only parameter is the data that newInstance stores
 * in the arguments. At most one requisites view is reused across calls.
 */
package refill.view

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.bootstrap.DrawableRes
import app.coroutines.addViewToFlow
import app.coroutines.loadUrl
import app.coroutines.replaceFirst
import app.coroutines.toBase64
import app.coroutines.toColoredHtml
import helpers.NavigationHelper
import app.core.resources.StringRes
import app.refill.QrCodeListDialogFragment
import app.databinding4.FilePickerBinding
import app.databinding4.PayTmAutoBinding
import app.ui.field.WalletTextField
import app.binding11.QrRequisitesBinding
import app.binding11.SingleImageBinding
import app.wallet.view.BaseWalletMethodFieldsFragment
import io.monolith.feature.wallet.common.view.custom.QrRequisitesView
import io.monolith.feature.wallet.common.view.fields.OptionsField
import io.monolith.feature.wallet.refill.presentation.method_fields.RefillMethodFieldsPresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.wallet.Option
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.Position
import brarono.app.core.data.model.wallet.refill.QrCodeInfo
import brarono.app.core.data.model.wallet.refill.RichDescription
import brarono.app.core.data.model.wallet.refill.TemplateDescriptionForm

class RefillMethodFieldsFragment : BaseWalletMethodFieldsFragment(), MethodFieldsViewState {

    /**
     * The presenter is resolved from the fragment's Koin scope with no qualifier. Its single
     * parameter is the "fields_data" parcelable read by FieldsDataReader. The fragment must
     * therefore carry arguments, as newInstance sets, before the presenter is first used, or
     * requireArguments throws.
     */
    override val presenter: RefillMethodFieldsPresenter by moxyPresenter {
        scope.get(
            RefillMethodFieldsPresenter::class,
            null,
            PresenterFactory(this, arrayOf<(Bundle) -> Any?>(FieldsDataReader))
        )
    }

    /**
     * Used only to launch the file picker. The chosen uri goes back to the picker view that asked
     * for it.
     */
    private val callbacks = NavigationHelper(this)

    /**
     * Searches every descendant of vgContent, nested ones included. Only the first OptionsField
     * with a matching name is updated, and nothing happens when none matches.
     */
    override fun setDropdownOptions(name: String, options: List<Option>, defaultValue: String?) {
        binding.vgContent
            .allViews
            .filterIsInstance<OptionsField>()
            .firstOrNull { it.name == name }
            ?.setOptionsAndValue(options, defaultValue)
    }

    override fun addWalletField(walletText: CharSequence, walletNumber: CharSequence) {
        binding.run {
            // The view is inflated with vgContent for layout params but not attached.
            // addViewToFlow places it with flowFields.
            val field = PayTmAutoBinding.inflate(layoutInflater, vgContent, false).root
            field.setWalletDetails(walletText, walletNumber, presenter::setCopiedText)
            field.addViewToFlow(vgContent, flowFields)
        }
    }

    override fun addFilePicker(name: String, title: String, availableExtensions: List<String>) {
        binding.run {
            // A selected file is sent to the presenter Base64-encoded under the field name. A
            // cleared file, which is null, is sent as null. Upload failures show the generic
            // error.
            val picker = FilePickerBinding.inflate(layoutInflater, vgContent, false).root
            picker.title = title
            picker.setAvailableExtensions(availableExtensions)

            picker.setListeners(
                onFileSelected = { file ->
                    presenter.updateFile(name, file?.toBase64())
                },
                onAttachFileClick = {
                    callbacks.openFilePicker { uri -> picker.handle(uri) }
                },
                onFileUploadFailed = ::showGenericError
            )
            picker.addViewToFlow(vgContent, flowFields)
        }
    }

    override fun disableRefreshButton() {
        // Looks only at direct children of vgContent, unlike setDropdownOptions, and does nothing
        // when no requisites view has been added.
        binding.vgContent.children
            .filterIsInstance<QrRequisitesView>()
            .firstOrNull()
            ?.setRefreshRequisitesButtonDisabled(true)
    }

    override fun addQrRequisites(
        bankName: String?,
        purseNumber: String?,
        purseName: String?,
        qrCodeImageLink: String?,
        qrCodeString: String?
    ) {
        binding.run {
            val requisites = QrRequisitesBinding.inflate(layoutInflater, vgContent, false).root
            requisites.setRequisites(
                bankName = bankName,
                purseNumber = purseNumber,
                purseName = purseName,
                qrCodeImageLink = qrCodeImageLink,
                qrCodeString = qrCodeString,
                onCopyClick = presenter::setCopiedText,
                onZoomQrClick = presenter::showQrCodes,
            )
            requisites.addViewToFlow(vgContent, flowFields)
        }
    }

    override fun addTextField(name: String, title: String, placeholder: String?) {
        binding.run {
            // Entered text updates the field by name. Losing focus reports the current text so the
            // presenter can judge whether the field is empty.
            val field = WalletTextField.Builder(requireContext(), name)
                .setTitle(title)
                .setPlaceholder(placeholder)
                .setOnTextEntered { s -> presenter.updateField(name, s) }
                .setOnInputFocusRemoved { s -> presenter.setFieldEmptyState(name, s) }
                .create()
            field.addViewToFlow(vgContent, flowFields)
        }
    }

    override fun showParameters(params: List<TemplateDescriptionForm.Parameter>) {
        val builder = SpannableStringBuilder().apply {
            // Parameters are joined by newlines with none after the last: values a, b and c give
            // "a\nb\nc". Copyable values carry a copy icon whose click passes the copied text to
            // the presenter.
            params.forEachIndexed { index, parameter ->
                val value = if (!parameter.isCopyable) parameter.value else parameter.value.appendIconText(
                    drawableId = DrawableRes.ic_copy,
                    onClick = { presenter.setCopiedText(it) }
                )
                append(value)
                if (index != params.lastIndex) append("\n")
            }
        }

        setupLinkTextField(builder)
    }

    override fun showPlaceholder() {
        showCustomSnackBar(getString(StringRes.placeholder_message))
    }

    override fun showRichDescriptions(
        showFaq: Boolean,
        walletMethodTitle: String,
        richDescriptionForm: List<RichDescription>
    ) = with(binding) {
        // Faq, Text and Image blocks are added while the list is walked, in list order. Videos and
        // requisites are collected first and added after the loop.
        val videoForm = mutableListOf<RichDescription.Video>()
        val requisiteForm = mutableListOf<RichDescription.Requisite>()
        richDescriptionForm.forEach { description ->
            val position by lazy {
                getFlowForPosition(description.position.verticalPosition)
            }
            when (description) {
                is RichDescription.Faq -> {
                    if (showFaq) addFaqLink(
                        flow = position,
                        link = description.link,
                        linkText = description.linkText,
                        textGravity = description.position.textGravity
                    )
                }

                is RichDescription.Text -> {
                    // If the list holds any requisite, every text block goes to flowBottom
                    // whatever its own position says.
                    val isAnyRequisitesPresent = richDescriptionForm.any { it is RichDescription.Requisite }
                    val flow = if (isAnyRequisitesPresent) flowBottom else position
                    // The content is colored first and then parsed as HTML in compact mode, so
                    // links and formatting in it become spans.
                    val textSpan = HtmlCompat.fromHtml(
                        description.content.toColoredHtml(requireContext()),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    setupLinkTextField(textSpan, description.position.textGravity, flow)
                }

                is RichDescription.Image -> addImageBlock(position, description.imageUrl)
                is RichDescription.Video -> videoForm.add(description)
                is RichDescription.Requisite -> requisiteForm.add(description)
                else -> {}
            }
        }
        // setRequisites is called even with an empty list. In that case addRequisites adds
        // nothing.
        addVideos(walletMethodTitle, videoForm)
        setRequisites(requisiteForm)
    }

    override fun showTextWithLinks(text: String, params: List<TemplateDescriptionForm.Parameter>) {
        // Only two templates are handled. Any other text leaves the builder empty, and empty text
        // is still shown.
        val formattedText = SpannableStringBuilder().apply {
            when {
                text.contains("%wallet%") && text.contains("%requisite%") -> {
                    // A copyable "wallet" parameter gets a copy icon, a non-copyable one gives its
                    // plain value, and a missing one gives "". The requisite text below follows
                    // the same rule.
                    val walletText = params.find { parameter ->
                        parameter.name == "wallet"
                    }?.takeIf { twoPart -> twoPart.isCopyable }?.run {
                        value.appendIconText(
                            drawableId = DrawableRes.ic_copy,
                            onClick = { presenter.setCopiedText(it) }
                        )
                    } ?: params.find { parameter -> parameter.name == "wallet" }?.run { value } ?: ""
                    val requisiteText = params.find { parameter ->
                        parameter.name == "requisite"
                    }?.takeIf { twoPart -> twoPart.isCopyable }?.run {
                        value.appendIconText(
                            drawableId = DrawableRes.ic_copy,
                            onClick = { presenter.setCopiedText(it) }
                        )
                    } ?: params.find { parameter -> parameter.name == "requisite" }?.run { value } ?: ""
                    // Only the first occurrence of each placeholder is replaced, so any later ones
                    // stay in the text.
                    append(text)
                    replaceFirst("%wallet%", walletText)
                    replaceFirst("%requisite%", requisiteText)
                    // The red span runs from the first occurrence of the wallet text to the end of
                    // the first occurrence of the requisite text. For "Send to W, ref R" it covers
                    // "W, ref R". If the requisite text ends before the wallet text starts (it
                    // comes first, or is empty), no span is set.
                    val spanStart = indexOf(walletText.toString())
                    val spanEnd = indexOf(requisiteText.toString()) + requisiteText.length
                    if (spanStart in 0..spanEnd) setSpan(
                        ForegroundColorSpan(Color.RED),
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                text.contains("%url_text%") && text.contains("%telegram_channel%") -> {
                    val urlText = params.find { parameter -> parameter.name == "url_text" }?.value ?: ""
                    val urlPart = params.find { parameter -> parameter.name == "telegram_url" }?.value ?: ""
                    val commonUrlText = params.find { parameter -> parameter.name == "telegram_channel" }?.value ?: ""
                    // Here every occurrence is replaced. The link target is telegram_url, a slash,
                    // then the channel: "base" and "chan" give "base/chan". It is spanned over the
                    // first occurrence of the channel text.
                    append(text.replace("%url_text%", urlText).replace("%telegram_channel%", commonUrlText))
                    setSpan(
                        URLSpan(urlPart + "/" + commonUrlText),
                        indexOf(commonUrlText),
                        indexOf(commonUrlText) + commonUrlText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        setupLinkTextField(formattedText)
    }

    override fun showFee(amount: Double?, feeInfo: FeeInfo?, currency: String) {
        // The fee block is bound for a refill in the given currency, updated with a possibly null
        // amount, and then made visible.
        binding.amountFee.run {
            bindFee(isRefill = true, feeInfo = feeInfo, currency = currency)
            updateFee(amount)
            visibility = View.VISIBLE
        }

    }

    override fun showQrZoom(qrCodeInfo: List<QrCodeInfo>) {
        // The dialog shows the whole list of QR codes and is attached to the hosting activity.
        QrCodeListDialogFragment
            .newInstance(qrCodeInfo)
            .show(requireActivity())
    }

    override fun setRequisites(newRequisites: List<RichDescription.Requisite>) {
        val codes = mutableListOf<RichDescription.Requisite.QrCode>()
        val requisites = mutableListOf<RichDescription.Requisite.Info>()
        var refreshButton: RichDescription.Requisite.RefreshButton? = null
        // Requisites are split by subtype. If several refresh buttons arrive, the last one wins.
        // Other subtypes are dropped.
        newRequisites.forEach { requisite ->
            when (requisite) {
                is RichDescription.Requisite.Info -> requisites.add(requisite)
                is RichDescription.Requisite.QrCode -> codes.add(requisite)
                is RichDescription.Requisite.RefreshButton -> refreshButton = requisite
                else -> {}
            }
        }
        addRequisites(requisites, codes, refreshButton)
    }

    private fun addRequisites(
        requisites: List<RichDescription.Requisite.Info>,
        qrCodes: List<RichDescription.Requisite.QrCode>,
        refreshButton: RichDescription.Requisite.RefreshButton?
    ) {
        // A refresh button alone never creates a requisites view.
        if (requisites.isNotEmpty() || qrCodes.isNotEmpty()) {
            // Reuse the requisites view if one was already added, otherwise add a new one
            val requisitesView = binding.vgContent.children.filterIsInstance<QrRequisitesView>().run {
                firstOrNull() ?: QrRequisitesBinding.inflate(layoutInflater, binding.vgContent, false).root
                    .also { view ->
                        val position = requisites.firstOrNull()?.position?.verticalPosition
                            ?: qrCodes.firstOrNull()?.position?.verticalPosition
                            ?: refreshButton?.position?.verticalPosition
                            ?: Position.VerticalPosition.TOP
                        val flow = getFlowForPosition(position)
                        view.addViewToFlow(binding.vgContent, flow)
                    }
            }

            // Info taps send an image URL to the presenter, and the refresh button opens its URL
            // through the presenter.
            requisitesView.setRichDescription(
                requisites = requisites,
                qrCodes = qrCodes,
                refreshButton = refreshButton,
                onCopyClick = presenter::setCopiedText,
                onZoomQrClick = presenter::showQrCodes,
                onInfoClick = presenter::setImageUrl,
                onRefreshButtonClick = presenter::openUrl
            )
        }
    }


    private fun addVideos(walletMethodTitle: String, videos: List<RichDescription.Video>) {
        if (videos.isEmpty()) return
        // All videos share one block placed at the first video's position, with their URLs kept in
        // list order.
        val flow = getFlowForPosition(videos.first().position.verticalPosition)
        addVideosBlock(flow, walletMethodTitle, videos.map { video -> video.url })
    }

    private fun addFaqLink(flow: Flow, textGravity: Int, link: String, linkText: String) {
        // The whole link text is one span with no color and no debounce, so it keeps the default
        // link style. A click sends the link to presenter.setLink.
        val linkTextSpan = buildSpannedString {
            append(
                linkText,
                LinkClickSpan(link = link, fragment = this@RefillMethodFieldsFragment),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        setupLinkTextField(linkTextSpan, textGravity, flow)
    }

    private fun addImageBlock(flow: Flow, imageUrl: String?): SingleImageBinding = with(binding) {
        SingleImageBinding
            .inflate(LayoutInflater.from(requireContext()), vgContent, false)
            .also { view ->
                view.image.loadUrl(imageUrl)
                view.root.addViewToFlow(vgContent, flow)
            }
    }

    companion object {
        fun newInstance(data: RefillFieldsData): RefillMethodFieldsFragment {
            val fragment = RefillMethodFieldsFragment()
            // "fields_data" is the key FieldsDataReader reads when the presenter is created.
            fragment.arguments = bundleOf("fields_data" to data)
            return fragment
        }
    }
}
