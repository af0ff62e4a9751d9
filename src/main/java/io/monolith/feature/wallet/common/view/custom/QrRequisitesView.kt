/*
 * Shows payment requisites as rows inside a flow, together with a QR image and an optional refresh
 * header. setRequisites builds rows from up to three labelled fields and at most one QR code.
 * setRichDescription maps requisite, QR and refresh-button models and is the only path that binds
 * the refresh header. Both go through showRequisites, which first clears the rows it previously
 * referenced, and then through showQrCodes. Copy, info, zoom and refresh callbacks receive plain
 * string values or the QR list.
 */
package io.monolith.feature.wallet.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding11.FlowHeaderBinding
import app.binding11.ImageTextPairBinding
import app.coroutines.addViewToFlow
import app.coroutines.removeReferencedViews
import app.wallet.util.loadImageOrQr
import app.core.resources.StringRes
import brarono.app.core.data.model.wallet.refill.QrCodeInfo
import brarono.app.core.data.model.wallet.refill.RequisiteInfo
import brarono.app.core.data.model.wallet.refill.RichDescription.Requisite.Info
import brarono.app.core.data.model.wallet.refill.RichDescription.Requisite.QrCode
import brarono.app.core.data.model.wallet.refill.RichDescription.Requisite.RefreshButton

class QrRequisitesView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private val binding: FlowHeaderBinding =
        FlowHeaderBinding.inflate(LayoutInflater.from(getContext()), this)

    // Only the first QR code is shown; zooming receives the whole list
    private fun showQrCodes(qrCodeInfo: List<QrCodeInfo>, onZoomQrClick: ((List<QrCodeInfo>) -> Unit)?) {
        // An empty list hides the QR image.
        val firstQrCode = qrCodeInfo.firstOrNull()
        binding.iconStart.apply {
            if (firstQrCode != null) {
                // The zoom listener is attached to iconEnd, while the image itself is loaded into
                // iconStart.
                binding.iconEnd.setOnClickListener {
                    onZoomQrClick?.invoke(qrCodeInfo)
                }
                clipToOutline = true
                loadImageOrQr(firstQrCode.string, firstQrCode.imageLink)
                binding.iconStart.visibility = VISIBLE
            } else {
                binding.iconStart.visibility = GONE
            }
        }
    }

    /**
     * A null model hides the whole header. Otherwise the model's disabled flag sets the button
     * state, and clicking the second button sends data.value.
     */
    private fun bindRefreshButton(
        data: RefreshButton?,
        onRefreshButtonClick: (String) -> Unit
    ) {
        binding.headerBlock.apply {
            if (data == null) {
                root.visibility = GONE
            } else {
                setRefreshRequisitesButtonDisabled(data.isDisabled)
                secondButton.setOnClickListener {
                    onRefreshButtonClick.invoke(data.value)
                }
                root.visibility = VISIBLE
            }
        }
    }

    private fun showRequisites(
        requisiteInfo: List<RequisiteInfo>,
        onCopyClick: ((String) -> Unit)?,
        onInfoClick: ((String) -> Unit)?
    ) {
        // Removing the previously referenced rows first keeps repeated calls from stacking rows in
        // the flow.
        binding.flow.removeReferencedViews()
        val inflater = LayoutInflater.from(context)
        requisiteInfo.forEach { info ->
            val itemBinding = ImageTextPairBinding.inflate(inflater, binding.container, false)
            itemBinding.root.addViewToFlow(binding.container, binding.flow)

            // Only copyable rows show the copy icon, and it passes the row's value rather than its
            // name.
            if (info.isCopyable) {
                itemBinding.icon.setOnClickListener {
                    onCopyClick?.invoke(info.value)
                }

                itemBinding.icon.visibility = VISIBLE
            } else {
                itemBinding.icon.visibility = GONE
            }

            // Copying the value into a local gives the click lambda a stable non-null value.
            val helpImage = info.helpImage
            if (helpImage != null) {
                itemBinding.arrow.setOnClickListener {
                    onInfoClick?.invoke(helpImage)
                }
                itemBinding.arrow.visibility = VISIBLE
            } else {
                itemBinding.arrow.visibility = GONE
            }

            itemBinding.title.text = info.name
            itemBinding.subtitle.text = info.value
        }
    }

    /**
     * Null or empty fields are skipped. For example, bankName "X", a null purseNumber and an empty
     * purseName produce a single bank-name row. No info callback is passed, so these rows never
     * react to the help arrow.
     */
    fun setRequisites(
        bankName: String?,
        purseNumber: String?,
        purseName: String?,
        qrCodeImageLink: String?,
        qrCodeString: String?,
        onCopyClick: ((String) -> Unit)?,
        onZoomQrClick: ((List<QrCodeInfo>) -> Unit)?
    ) {
        // Rows appear in a fixed order: bank name, purse number, purse name.
        val requisites = ArrayList<RequisiteInfo>()
        if (bankName.isNullOrEmpty().not()) {
            requisites.add(
                RequisiteInfo(
                    context.getString(StringRes.bankNameLabel),
                    bankName.toString()
                )
            )
        }
        if (purseNumber.isNullOrEmpty().not()) {
            requisites.add(
                RequisiteInfo(
                    context.getString(StringRes.purseNumberLabel),
                    purseNumber.toString()
                )
            )
        }
        if (purseName.isNullOrEmpty().not()) {
            requisites.add(
                RequisiteInfo(
                    context.getString(StringRes.purseNameLabel),
                    purseName.toString()
                )
            )
        }
        val qrCodes = ArrayList<QrCodeInfo>()
        // Either value alone is enough to create one QR entry. When both are null the list stays
        // empty and the image is hidden.
        if (qrCodeImageLink != null || qrCodeString != null) {
            qrCodes.add(QrCodeInfo(qrCodeString, qrCodeImageLink))
        }
        showRequisites(requisites, onCopyClick, null)
        showQrCodes(qrCodes, onZoomQrClick)
    }


    fun setRichDescription(
        requisites: List<Info>,
        qrCodes: List<QrCode>,
        refreshButton: RefreshButton?,
        onCopyClick: ((String) -> Unit)?,
        onZoomQrClick: ((List<QrCodeInfo>) -> Unit)?,
        onInfoClick: ((String) -> Unit)?,
        onRefreshButtonClick: (String) -> Unit
    ) {
        showRequisites(
            requisites.map { RequisiteInfo(it.name, it.value, it.isCopyable, it.helpImage) },
            onCopyClick,
            onInfoClick
        )
        // Only each model's content is carried over, so these QR entries have no image link.
        showQrCodes(qrCodes.map { QrCodeInfo(it.content) }, onZoomQrClick)
        bindRefreshButton(refreshButton, onRefreshButtonClick)
    }

    /**
     * Public so callers can change the header's disabled state after binding. Disabling turns off
     * both buttons and shows the label, while enabling hides it.
     */
    fun setRefreshRequisitesButtonDisabled(isDisabled: Boolean) {
        with(binding.headerBlock) {
            secondButton.isEnabled = !isDisabled
            firstButton.isEnabled = !isDisabled
            label.visibility = if (isDisabled) VISIBLE else GONE
        }
    }
}
