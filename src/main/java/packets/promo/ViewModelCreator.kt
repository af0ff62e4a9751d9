/*
 * Builds the promo view model with Koin's resolveViewModel, using the owner's ViewModelStore, the
 * creation extras, the fragment's Koin scope and the parameters supplier. The file-level opt-in is
 * required because getKoinScope and resolveViewModel are marked as internal Koin API.
 */
@file:OptIn(KoinInternalApi::class)

package packets.promo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the view model through Koin in the store of the given owner.
class ViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras)?,
    private val parameters: () -> ParametersHolder,
) : () -> PacketsPromoResultViewModel {
    override fun invoke(): PacketsPromoResultViewModel {
        // The owner is called on each invocation, and its store decides whether an existing
        // instance is reused.
        val holderViewModelStore = owner().viewModelStore
        // A null extras supplier falls back to the fragment's default creation extras.
        val creationExtras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras
        val viewModelScope = fragment.getKoinScope()
        val viewModelClass = PacketsPromoResultViewModel::class

        return resolveViewModel(
            viewModelClass,
            holderViewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = viewModelScope,
            parameters = parameters
        )
    }
}
