/*
 * Renders one peer's payment card in a P2P refill form and moves it between visual states by
 * applying ConstraintSets, each loaded from its own layout, to the inner content root. bind fills
 * the index, amount and card-number texts, wires every button and the file picker to caller
 * callbacks, then picks a state from the peer's status and the optional file name. The other
 * public show, clear and upload-progress methods let the caller change the state after binding,
 * for example around an upload or when the form expires.
 */
package io.monolith.feature.wallet.refill.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.bootstrap.ColorRes
import app.core.common.Currency2
import app.core.resources.StringRes
import app.coroutines.DimensionUtils
import app.databinding4.NestedFilePickerBinding
import brarono.app.R
import brarono.app.core.data.model.FileResolveHandler
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import java.io.File

class P2pPeerView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs) {

    /**
     * Inflated with this card as parent; contentBinding.root is the ConstraintLayout that every
     * ConstraintSet below is applied to.
     */
    private val binding: NestedFilePickerBinding =
        NestedFilePickerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each set is parsed only on first use and then reused; applyTo rewrites the constraints and
     * visibility of the root's children to match that layout file.
     */
    private val defaultConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            load(context, R.layout.merchant_wallet_p2p_form_card_default_layout)
        }
    }

    private val fileSelectionConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            load(context, R.layout.merchant_wallet_p2p_form_card_file_selection_layout)
        }
    }

    private val peerCompletedConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            load(context, R.layout.merchant_wallet_p2p_form_card_completed_layout)
        }
    }

    private val expiredConstraints: ConstraintSet by lazy {
        ConstraintSet().apply {
            load(context, R.layout.merchant_wallet_p2p_form_card_expired_layout)
        }
    }

    /**
     * Every call replaces all click listeners, so a reused view reports only for the peer bound to
     * it last.
     */
    fun bind(
        number: Int,
        peer: MbcP2pForm.Peer,
        fileName: String?,
        onAcceptTransactionClick: (transactionId: Long, buttonText: String) -> Unit,
        onRefuseTransactionClick: (transactionId: Long, buttonText: String) -> Unit,
        onConfirmTransactionClick: (buttonText: String) -> Unit,
        onCopyClick: (value: String) -> Unit,
        onFileSelected: (transactionId: Long, file: File) -> Unit,
        onAttachFileClick: (handler: FileResolveHandler) -> Unit,
        onRefuseFileClick: (String) -> Unit,
        onFileUploadFailed: () -> Unit,
    ) {
        with(binding.contentBinding) {
            text9.text = root.context.getString(StringRes.Ic, number)
            text1.text = Currency2.format(peer.currency, peer.amount)
            text3.text = peer.paymentDetails.cardNumber

            imageView.setOnClickListener { onCopyClick(peer.paymentDetails.cardNumber) }

            // After the confirm callback, the card goes back to file selection with accept
            // disabled, so accept stays off until showFileSelected runs again.
            secondButton.setOnClickListener {
                onConfirmTransactionClick(secondButton.text.toString())
                clearFileSelection()
            }

            fourthButton.setOnClickListener {
                onRefuseTransactionClick(peer.transactionId, fourthButton.text.toString())
            }

            firstButton.setOnClickListener {
                onAcceptTransactionClick(peer.transactionId, firstButton.text.toString())
            }
            // The default layout is applied before the callback runs, so the card is already reset
            // when the caller handles the refusal.
            thirdButton.setOnClickListener {
                showDefaultState()
                onRefuseFileClick(thirdButton.text.toString())
            }

            // The picker itself goes to onAttachFileClick as the FileResolveHandler, and picked
            // files come back through onFileSelected tagged with this peer's transactionId.
            filePicker.setListeners(
                onFileSelected = { file ->
                    onFileSelected(peer.transactionId, file)
                },
                onAttachFileClick = {
                    onAttachFileClick(filePicker)
                },
                onFileUploadFailed = onFileUploadFailed
            )

            // Any other status leaves whatever layout the card already shows; bind never picks the
            // expired state, which needs a separate showExpired call.
            when (peer.status) {
                MbcP2pForm.Peer.Status.Unpaid -> {
                    // An unpaid peer that already has a file name opens in the attached state
                    // rather than the default one.
                    if (fileName != null) {
                        showFileSelected(fileName)
                    } else {
                        showDefaultState()
                    }
                }

                MbcP2pForm.Peer.Status.Paid -> {
                    showPaid()
                }

                MbcP2pForm.Peer.Status.Canceled -> {
                    showCanceled()
                }

                else -> {}
            }
        }
    }

    fun showExpired() {
        expiredConstraints.applyTo(binding.contentBinding.root)
    }

    /**
     * Accept is enabled only here, together with the file name shown in the picker.
     */
    fun showFileSelected(fileName: String) {
        with(binding.contentBinding) {
            fileSelectionConstraints.applyTo(root)
            firstButton.isEnabled = true
            text7.isVisible = true
            filePicker.setAttachedState(fileName)
        }
    }

    private fun showDefaultState() {
        defaultConstraints.applyTo(binding.contentBinding.root)
    }

    /**
     * Keeps the file-selection layout but disables accept, hides text7 and empties the picker.
     */
    fun clearFileSelection() {
        with(binding.contentBinding) {
            fileSelectionConstraints.applyTo(root)
            firstButton.isEnabled = false
            text7.isVisible = false
            filePicker.clearAttachedState()
        }
    }

    /**
     * While a picked file uploads, the picker and the accept button take no taps.
     */
    fun showUploadProgress() {
        with(binding.contentBinding) {
            filePicker.isEnabled = false
            firstButton.isEnabled = false
        }
    }

    /**
     * Re-enables both controls whether or not a file is still attached.
     */
    fun hideUploadProgress() {
        with(binding.contentBinding) {
            filePicker.isEnabled = true
            firstButton.isEnabled = true
        }
    }

    /**
     * Paid and canceled share the completed layout and differ only in the status string and the
     * theme color used for text8 and the frameContainer tint.
     */
    fun showPaid() {
        with(binding.contentBinding) {
            peerCompletedConstraints.applyTo(root)

            val color = DimensionUtils.resolveThemeAttrData(context, ColorRes.E0)

            text8.text = context.getString(StringRes.Jc)
            text8.setTextColor(color)
            frameContainer.setBackgroundTintList(ColorStateList.valueOf(color))
        }
    }

    /**
     * Same steps as showPaid, with a different string and color attribute.
     */
    fun showCanceled() {
        with(binding.contentBinding) {
            peerCompletedConstraints.applyTo(root)

            val color = DimensionUtils.resolveThemeAttrData(context, ColorRes.F0)

            text8.text = context.getString(StringRes.Kc)
            text8.setTextColor(color)

            frameContainer.setBackgroundTintList(ColorStateList.valueOf(color))
        }
    }
}
