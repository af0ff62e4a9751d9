/*
 * Base presenter for a list of wallet methods. Subclasses supply loading and selection, and links
 * are handed to the deep linker.
 */
package io.monolith.feature.wallet.common.presentation.method_list

import app.core.deeplink.DeepLinker
import app.core.viewmodel.PresenterAssistant
import brarono.app.core.data.model.wallet.WalletMethod
import brarono.app.core.ui.presentation.BasePresenter
import wallet.methods2.WalletMethodListView

abstract class BaseWalletMethodListPresenter<T : WalletMethod, V : WalletMethodListView<T>>(
    private val deepLinker: DeepLinker,
    presenterAssistant: PresenterAssistant<V>? = null
) : BasePresenter<V>(presenterAssistant) {

    protected abstract fun loadSettings()

    protected abstract fun loadMethods()

    abstract fun onMethodSelected(method: T, position: Int)

    fun openLink(link: String) {
        deepLinker.handleLink(link)
    }

    /**
     * On the first attach, methods are requested before settings. Both loads are left to
     * subclasses.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadMethods()
        loadSettings()
    }
}
