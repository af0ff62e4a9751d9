/*
 * Shows a refill template screen as a list of transaction items, driven by a Moxy presenter
 * through MbcP2pTemplateView. newInstance packs the form, title and name into the arguments, and
 * the presenter factory reads them back, so the fragment must be built through newInstance before
 * the presenter is first used. User actions in the list go from the adapter's callbacks straight
 * to presenter methods. The presenter's view calls mostly forward to the adapter or toggle views
 * in the binding, and system back presses end at presenter.onBackClick.
 */
package app.refill.mbcp2p

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.bootstrap.AppStrings
import app.bootstrap.DrawableRes
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.dispatchBackPressed
import app.coroutines.loadUrl
import app.refill.holders.Item
import app.refill.holders.TransactionsAdapter
import app.locator.ComponentLocator
import helpers.NavigationHelper
import functions.TriFunction
import io.monolith.feature.wallet.refill.databinding.FragmentRefillTemplateMbcP2pBinding
import io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.MbcP2pTemplatePresenter
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import org.koin.core.parameter.parametersOf

class MbcP2pTemplateFragment : BaseBindingFragment<FragmentRefillTemplateMbcP2pBinding>(), MbcP2pTemplateView {

    // Presenter is taken from the scope with the form, title and name from the arguments
    private val presenter by moxyPresenter {
        scope.get<MbcP2pTemplatePresenter>(MbcP2pTemplatePresenter::class, null) {
            // requireArguments throws when no arguments were set, which happens if the fragment is
            // created without newInstance.
            val bundle = requireArguments()
            // The typed getSerializable overload exists only from API 33, so older versions use
            // the untyped call with a safe cast; both paths give a null form when the key is
            // missing.
            val form = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                bundle.getSerializable(KEY_FORM) as? MbcP2pForm
            } else {
                bundle.getSerializable(KEY_FORM, MbcP2pForm::class.java)
            }
            val name = bundle.getString(KEY_NAME)
            val title = bundle.getString(KEY_TITLE)

            // Title and name are both nullable strings, so the presenter can tell them apart only
            // by position; this order is the reverse of the key order in newInstance.
            parametersOf(form, title, name)
        }
    }

    /**
     * Lazy, so navigationHelper, which is declared below, is already initialized when the adapter
     * is first built.
     */
    private val adapter by lazy {
        TransactionsAdapter(
            presenter::onAcceptTransactionClick,
            presenter::onRefuseTransactionClick,
            presenter::onPayedClick,
            presenter::onCopyRequisitesClick,
            { fileResolveHandler ->
                presenter.onUploadImageLinkClick()
                // The presenter hears of the upload click first; the picked uri then goes back to
                // the handler the adapter passed in, not to the presenter.
                navigationHelper.openFilePicker { uri ->
                    fileResolveHandler.handle(uri)
                }
            },
            presenter::onFileChanged,
            presenter::onDepositClick,
            presenter::onVerifyBackClick,
            presenter::onUploadFailed
        )
    }

    private val navigationHelper = NavigationHelper(this)

    companion object {
        private const val KEY_FORM = "form"
        private const val KEY_NAME = "name"
        private const val KEY_TITLE = "title"

        fun newInstance(mbcP2pForm: MbcP2pForm, refillMethodTitle: String?, refillMethodName: String?): MbcP2pTemplateFragment {
            // The locator's result is cast back to this class, so it must create this fragment
            // type or the call fails with ClassCastException.
            return (ComponentLocator.create(MbcP2pTemplateFragment::class) as Fragment).apply {
                arguments = bundleOf(
                    KEY_FORM to mbcP2pForm,
                    KEY_NAME to refillMethodName,
                    KEY_TITLE to refillMethodTitle,
                )
            } as MbcP2pTemplateFragment
        }
    }

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentRefillTemplateMbcP2pBinding> {
        return FragmentRefillTemplateMbcP2pBinding::inflate
    }

    override fun onViewReady() = with(binding) {
        // Tied to the fragment's view lifecycle, so the callback stops intercepting back presses
        // once the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackClick()
        }

        // This is the first use of the lazy adapter, so the adapter and its presenter callbacks
        // are built here.
        itemsList.adapter = adapter
    }

    override fun setupAppBar(methodTitle: String?, methodName: String?) = with(binding) {
        toolbar.setNavigationIcon(DrawableRes.back)
        toolbar.setNavigationOnClickListener(::onNavigationClick)

        // A null or empty title hides the text view instead of showing a blank title.
        if (!methodTitle.isNullOrEmpty()) {
            binding.titleText.text = methodTitle
            binding.titleText.isVisible = true
        } else {
            binding.titleText.isVisible = false
        }

        // The logo is shown only for a non-empty name; its source is the logo string resource
        // formatted with that name.
        binding.ivMethodLogo.isVisible = !methodName.isNullOrEmpty()
        binding.ivMethodLogo.loadUrl(getString(AppStrings.logoDescription, methodName))
    }

    private fun onNavigationClick(view: View) {
        dispatchBackPressed()
    }

    override fun showItems(items: List<Item>) {
        adapter.setItems(items)
    }

    override fun updateTimer(expireAtMillis: Long) {
        adapter.setExpiration(expireAtMillis)
    }

    override fun hideLoading() {
        binding.loadingView.isVisible = false
    }

    override fun showLoading() {
        binding.loadingView.isVisible = true
    }

    /**
     * Expiry clears every item from the list instead of marking the items as expired.
     */
    override fun showExpired() {
        adapter.clear()
    }

    override fun showSent(transactionId: Long) {
        adapter.markAccepted(transactionId)
    }

    override fun showCanceled(transactionId: Long) {
        adapter.markRefused(transactionId)
    }

    override fun updateCompletedCount(completed: Int, overall: Int) {
        adapter.updateProgress(completed, overall)
    }

    /**
     * Detaching removes the whole item with that transaction id from the list, not only its file.
     */
    override fun showFileDetached(transactionId: Long) {
        with(binding) {
            adapter.removeItem(transactionId)
        }
    }

    override fun enableButton(enable: Boolean) {
        adapter.setActionsEnabled(enable)
    }

    override fun showFileAttached(transactionId: Long, fileName: String) {
        with(binding) {
            adapter.attachFile(transactionId, fileName)
        }
    }

}
