/*
 * Hosts the toto screen: it inflates its binding and gets a Koin-provided TotoViewModel, but
 * renders and unbinds nothing.
 */
package toto

import android.view.ViewGroup
import android.view.LayoutInflater
import app.base.BaseUiStateFragment
import app.core.empty.DefaultEmptyState
import io.monolith.feature.toto.databinding.FragmentTotoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TotoFragment : BaseUiStateFragment<FragmentTotoBinding, DefaultEmptyState, Any, TotoViewModel>() {

    companion object {

        fun create() = TotoFragment()
    }

    /**
     * Koin creates this lazily on first access and keeps it across configuration changes.
     */
    override val viewModel: TotoViewModel by viewModel()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTotoBinding = FragmentTotoBinding::inflate
    override fun unbindUiState() = Unit
    override fun renderState(prevUiState: DefaultEmptyState?, uiState: DefaultEmptyState) = Unit
}
