/*
 * Base container screen for a wallet payment method. It renders the toolbar, title, balance and
 * FAQ button, and hosts one child fragment in fragmentContainer. Subclasses supply the presenter,
 * the balance label and the method image, and place their content through replaceFragment. Back
 * presses from both the system and the toolbar reach the presenter.
 */
package wallet.methodflow.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.core.viewmodel.BaseBindingFragment
import app.coroutines.dispatchBackPressed
import functions.TriFunction
import io.monolith.feature.wallet.common.databinding.FragmentWalletMethodFlowContainerBinding
import io.monolith.feature.wallet.common.presentation.method_flow_container.BaseWalletMethodFlowContainerPresenter

public abstract class WalletMethodFlowFragment : BaseBindingFragment<FragmentWalletMethodFlowContainerBinding>(), MethodFlowView {

    public override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentWalletMethodFlowContainerBinding> =
        FragmentWalletMethodFlowContainerBinding::inflate

    protected override fun onViewReady() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The presenter decides what back does, based on how many child fragments are stacked
        onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onChildFragmentCountChanged(childFragmentManager.fragments.size)
        }
    }

    public override fun removeContentFragment() {
        val currentFragment = binding.fragmentContainer.getFragment<Fragment?>()
        if (currentFragment != null) {
            childFragmentManager.beginTransaction().remove(currentFragment).commit()
        }
    }

    /**
     * commit is asynchronous. No back-stack entry is added, so the returned value is negative.
     */
    protected fun Fragment.replaceFragment(): Int {
        val binding = this@WalletMethodFlowFragment.binding
        return this@WalletMethodFlowFragment.childFragmentManager.beginTransaction().replace(binding.fragmentContainer.getId(), this).commit()
    }

    public override fun showPaymentMethod(
        methodTitle: String?,
        methodName: String,
        balance: String,
        faqUrl: String?,
        imageId: Int?,
    ) {
        val binding = this.binding
        binding.toolbar.setNavigationOnClickListener({ view ->
            presenter.onToolbarBackClick()
            dispatchBackPressed()
        })
        binding.tvBalanceLabel.setText(this.balanceLabelResId)
        // A null or empty title leaves the title view's visibility as the layout set it.
        if (!methodTitle.isNullOrEmpty()) {
            binding.tvMethodTitle.setText(methodTitle)
            binding.tvMethodTitle.setVisibility(View.VISIBLE)
        }
        // Both branches set visibility explicitly, so a later call without a URL hides a button
        // that an earlier call showed.
        if (faqUrl != null) {
            binding.btnFaq.setOnClickListener({ view -> presenter.openFaq(faqUrl) })
            binding.btnFaq.setVisibility(View.VISIBLE)
        } else {
            binding.btnFaq.setVisibility(View.GONE)
        }
        binding.tvBalance.setText(balance)
        bindMethodImage(methodName, imageId)
    }

    public abstract fun bindMethodImage(methodName: String, imageId: Int?)

    public abstract val balanceLabelResId: Int

    protected abstract val presenter: BaseWalletMethodFlowContainerPresenter<*>

    public companion object {
        @JvmStatic
        protected val dataKey: String = "data"
    }
}
