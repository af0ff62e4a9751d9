/*
 * Base for wallet-field loaders. Subclasses implement the suspending load, given the shared state,
 * loading helper, view and navigator.
 */
package app.wallet.fields

import app.navigation.Navigator
import app.wallet.view.WalletFormView

abstract class WalletFieldsLoader<T : WalletFormView>(
    private val data: WalletFieldsState,
    private val loadingHelper: LoadingHelper<T>,
    private val viewState: T,
    private val navigator: Navigator
) {

    abstract suspend fun load()
}
