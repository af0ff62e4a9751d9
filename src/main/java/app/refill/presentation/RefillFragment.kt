/*
 * Runs the refill method list on the shared wallet list screen and carries out the presenter's
 * requests: toggling the progress bar, showing a method's text in a dialog, and reporting an
 * unknown method.
 */
package app.refill.presentation

import android.view.View
import app.core.resources.StringRes
import app.refill.InfoDialogFragment
import brarono.app.core.data.model.wallet.refill.RefillMethod
import io.monolith.feature.wallet.refill.presentation.methods_list.RefillMethodListPresenter
import moxy.ktx.moxyPresenter
import wallet.methods2.WalletMethodListFragment

/**
 * The wallet's refill tab: the list of refill methods.
 */
class RefillFragment : WalletMethodListFragment<RefillMethod>(), RefillView {

    /**
     * The delegate builds the presenter from the fragment's scope; createPresenter returns this
     * same instance to the base class.
     */
    private val presenter: RefillMethodListPresenter by moxyPresenter {
        scope.get<RefillMethodListPresenter>()
    }

    override fun createPresenter(): RefillMethodListPresenter = presenter

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showRefillTextDialog(method: RefillMethod) {
        // A null text becomes an empty string, so the dialog still opens.
        InfoDialogFragment.newInstance(method.text.orEmpty())
            .show(childFragmentManager, InfoDialogFragment::class.java.simpleName)
    }

    override fun showRefillUnknown() {
        showMessage(getString(StringRes.refill_method_unknown))
    }

    companion object {
        fun newInstance() = RefillFragment()
    }
}
