/*
 * An abstract base fragment for a wallet method preview screen, with a header and an amount
 * picker. The header shows the method's icon, title, description and an optional FAQ icon. The
 * presenter drives the screen through WalletMethodPreviewView: showMethodInfo fills the header and
 * showWalletMethod inflates and binds the picker. Later picker calls such as enabling, disabling,
 * setAmount and resetAmount do nothing while the picker is null. User input goes back to the
 * presenter through three small adapter classes, and subclasses supply the presenter and the title
 * string resource.
 */
package app.wallet.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.bootstrap.AppStrings
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.loadResource
import app.coroutines.loadUrl
import app.wallet.util.getDescriptionText
import app.wallet.util.imageResId
import app.binding11.AmountPickerBinding
import app.binding11.BrandLoadingScrollBinding
import io.monolith.feature.wallet.common.presentation.method_preview.BaseWalletMethodPreviewPresenter
import io.monolith.feature.wallet.common.view.custom.AmountPickerView
import brarono.app.core.data.model.wallet.WalletMethod
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.QuickTip
import brarono.app.core.data.model.wallet.refill.RefillMethod

abstract class BaseWalletMethodPreviewFragment : BaseBindingFragment<BrandLoadingScrollBinding>(),
    WalletMethodPreviewView {

    /**
     * Null until showWalletMethod inflates the picker, and cleared again in onDestroy; every use
     * goes through a safe call, so calls made before inflation or after destroy are skipped.
     */
    protected var amountPicker: AmountPickerView? = null

    abstract val presenter: BaseWalletMethodPreviewPresenter<*>

    @get:StringRes
    abstract val titleResId: Int

    protected fun getAmountPickerView(): AmountPickerView? = amountPicker

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BrandLoadingScrollBinding =
        BrandLoadingScrollBinding::inflate

    /**
     * A subtitle tap passes the subtitle's text to presenter.setButtonText, and a tap elsewhere on
     * the header root passes null.
     */
    override fun onViewReady() {
        binding.header.apply {
            subtitle.setOnClickListener { presenter.setButtonText(subtitle.text) }
            root.setOnClickListener {
                presenter.setButtonText(null)
            }
        }
    }

    override fun showWalletMethod(
        walletMethod: WalletMethod,
        defaultAmount: Double,
        quickTips: List<QuickTip>?,
        feeInfo: FeeInfo?,
        currency: String
    ) {
        // Inflates with attachToRoot set to true, so each call adds another picker to binding.root
        // while the field keeps only the newest one.
        amountPicker = AmountPickerBinding.inflate(layoutInflater, binding.root, true).root
        val description = walletMethod.getDescriptionText(requireContext(), currency)
        val title = getString(titleResId)
        // isRefill is true only when the method is a RefillMethod, and the send action passes the
        // resolved title string to the presenter.
        amountPicker?.bind(
            defaultAmount,
            quickTips,
            feeInfo,
            description,
            currency,
            title,
            isRefill = walletMethod is RefillMethod,
            onSendClick = { presenter.showText(title) },
            onAmountChanged = AmountChangedAdapter(presenter),
            onQuickTipClick = QuickTipClickAdapter(presenter),
            onAmountFocusLost = AmountFocusLostAdapter(presenter)
        )
        // Keeps the left, top and right padding and sets the bottom padding to the picker's
        // current height.
        amountPicker?.apply { setPadding(paddingLeft, paddingTop, paddingRight, height) }
    }

    override fun showMethodInfo(walletMethod: WalletMethod, currency: String, faqLink: String?) {
        binding.header.also { itemView ->
            if (faqLink != null) {
                itemView.icon.setOnClickListener { onFaqClick(faqLink, it) }
                itemView.icon.visibility = View.VISIBLE
            } else {
                itemView.icon.visibility = View.GONE
            }

            // A local image resource takes priority, and only when imageResId is null is the icon
            // loaded from a URL built from the template and the method's name.
            walletMethod.imageResId?.let { imageRes -> itemView.image.loadResource(imageRes) }
                ?: itemView.image.loadUrl(
                    itemView.root.context.getString(AppStrings.METHOD_ICON_URL_TEMPLATE, walletMethod.name)
                )
            itemView.value.text = walletMethod.title
            val description = walletMethod.getDescriptionText(itemView.root.context, currency)
            // An empty description hides the header's title view instead of leaving a blank line.
            if (description.isEmpty()) {
                itemView.title.visibility = View.GONE
            } else {
                itemView.title.text = description
                itemView.title.visibility = View.VISIBLE
            }
        }
    }

    override fun showLoading() {
        this.binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        this.binding.loadingView.visibility = View.GONE
    }

    override fun showContent() {
        binding.container.visibility = View.VISIBLE
    }

    override fun hideContent() {
        binding.container.visibility = View.GONE
    }

    private fun onFaqClick(faqLink: String, v: View) {
        presenter.openFaq(faqLink)
    }

    override fun disableAmountInput() {
        amountPicker?.setSendButtonEnabled(false)
    }

    override fun enableAmountInput() {
        amountPicker?.setSendButtonEnabled(true)
    }

    override fun setAmount(amount: Double) {
        amountPicker?.samountEditText(amount)
    }

    override fun resetAmount() {
        amountPicker?.showAmountError()
    }

    /**
     * Implements the function type directly, so an instance can be passed where the picker expects
     * a (Double) -> Unit callback; it holds the presenter for as long as the picker keeps the
     * callback.
     */
    private class AmountChangedAdapter(
        private val presenter: BaseWalletMethodPreviewPresenter<*>
    ) : (Double) -> Unit {

        override fun invoke(amount: Double) {
            presenter.changeAmount(amount)
        }
    }

    private class QuickTipClickAdapter(
        private val presenter: BaseWalletMethodPreviewPresenter<*>
    ) : (QuickTip) -> Unit {

        override fun invoke(tip: QuickTip) {
            presenter.applyQuickTip(tip)
        }
    }

    private class AmountFocusLostAdapter(
        private val presenter: BaseWalletMethodPreviewPresenter<*>
    ) : (Double) -> Unit {

        override fun invoke(amount: Double) {
            presenter.inputAmount(amount)
        }
    }

    /**
     * Drops the picker reference before the superclass teardown, so any later view calls fall
     * through the null checks.
     */
    override fun onDestroy() {
        amountPicker = null
        super.onDestroy()
    }

    protected companion object
}
