/*
 * Shows the final password-recovery screen, whose action button asks the view model to finish the
 * flow; it has no state to render.
 */
package recovery.complete

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseUiStateFragment
import app.core.empty.DefaultEmptyState
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.monolith.feature.auth.passrecovery.databinding.FragmentRecoveryCompleteBinding

public class RecoveryCompleteFragment : BaseUiStateFragment<
    FragmentRecoveryCompleteBinding,
    DefaultEmptyState,
    Any,
    RecoveryCompleteViewModel>() {

    public companion object {

        public fun newInstance(): RecoveryCompleteFragment {
            return RecoveryCompleteFragment()
        }

    }

    /**
     * Supplied by Koin's viewModel delegate.
     */
    override val viewModel: RecoveryCompleteViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecoveryCompleteBinding
        get() = FragmentRecoveryCompleteBinding::inflate

    /**
     * Wires the action button to finishRecovery; each tap calls it again.
     */
    override fun unbindUiState() {
        binding.actionButton.setOnClickListener {
            viewModel.finishRecovery()
        }
    }

    /**
     * A no-op, since DefaultEmptyState carries nothing to draw.
     */
    override fun renderState(
        prevUiState: DefaultEmptyState?,
        uiState: DefaultEmptyState
    ): Unit = Unit
}
