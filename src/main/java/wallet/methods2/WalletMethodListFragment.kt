/*
 * Base fragment that shows the wallet methods of one WalletMethod subtype in a RecyclerView.
 * Subclasses supply the presenter, which drives the screen through showMethods, and adapter clicks
 * are routed back to that presenter.
 */
package wallet.methods2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.viewmodel.BaseBindingFragment
import functions.TriFunction
import app.binding11.CardItemBinding
import io.monolith.feature.wallet.common.databinding.FragmentWalletMethodListBinding
import io.monolith.feature.wallet.common.presentation.method_list.BaseWalletMethodListPresenter
import brarono.app.core.data.model.wallet.WalletMethod
import wallet.methods.WalletMethodAdapter

abstract class WalletMethodListFragment<T : WalletMethod> :
    BaseBindingFragment<FragmentWalletMethodListBinding>(),
    WalletMethodListView<T>
{
    /**
     * Supplies the presenter whose onMethodSelected and openLink receive item selections and link
     * taps from the adapter.
     */
    abstract fun createPresenter(): BaseWalletMethodListPresenter<T, *>

    override fun createBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentWalletMethodListBinding> {
        return FragmentWalletMethodListBinding::inflate
    }

    override fun showMethods(
        methods: List<T>,
        currency: String,
        showBonusesAlarm: Boolean
    ) {
        with(binding) {
            // Each call builds a new adapter, so the list shows only the methods from the latest
            // call.
            recyclerView.adapter = WalletMethodAdapter(
                items = methods,
                currency = currency,
                createPresenter()::onMethodSelected,
                createPresenter()::openLink
            )

            // The stub is inflated and bound as a card item only when the bonuses alarm is
            // requested.
            if (showBonusesAlarm) {
                CardItemBinding.bind(stub.inflate())
            }
        }
    }

    protected override fun onViewReady() {
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view goes away stops the RecyclerView from keeping the
        // adapter and its presenter callbacks.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }
}
