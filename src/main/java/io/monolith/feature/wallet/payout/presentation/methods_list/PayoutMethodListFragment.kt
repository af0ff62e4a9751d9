/*
 * Shows the list of payout methods and puts loading, message and error states onto the shared list
 * fragment layout. The presenter is resolved from the scope and kept by Moxy. The profile error
 * inflates its own layout into the root, with a non-scrolling list behind the message and a button
 * that reports back to the presenter.
 */
package io.monolith.feature.wallet.payout.presentation.methods_list

import app.payout.methods.PayoutMethodAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.ProfileUnfilledErrorBinding
import moxy.ktx.moxyPresenter
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import app.payout.methods2.PayoutMethodsView
import wallet.methods2.WalletMethodListFragment

class PayoutMethodListFragment : WalletMethodListFragment<PayoutMethod>(), PayoutMethodsView {

    /**
     * Moxy keeps this instance across view recreation, so the scope is asked only when Moxy has no
     * presenter stored.
     */
    private val presenter: PayoutMethodListPresenter by moxyPresenter {
        scope.get<PayoutMethodListPresenter>()
    }

    /**
     * Returns the same delegated instance that Moxy manages.
     */
    override fun createPresenter(): PayoutMethodListPresenter = presenter

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProfileUnfilledError(message: String) {
        // Inflated with attachToRoot set to true, so the error layout is added directly to the
        // fragment's root view.
        ProfileUnfilledErrorBinding.inflate(layoutInflater, binding.root, true).run {
            with(recyclerView) {
                // A new adapter that gets no data here.
                adapter = PayoutMethodAdapter()
                // the list under the error only serves as a static backdrop
                layoutManager = object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean = false
                }
            }
            shadow.attach(root).setRadius(4f)

            messageText.text = message
            // The button only reports the click, and the presenter decides what happens next.
            confirmButton.setOnClickListener { presenter.onFillProfileClicked() }

            stub.inflate()
        }
    }

    override fun showMessageError(message: String) = showMessage(message)

    override fun showUnknownError() = showGenericError()

    companion object {
        fun create() = PayoutMethodListFragment()
    }
}
