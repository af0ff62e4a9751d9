/*
 * Shows a dialog that prompts the user to register to get a first-deposit bonus, filled with the
 * amount and free-spin text from UnsignedDepositViewModel. Build it only through Factory.create,
 * because the view model is resolved from Koin with the dismiss-result key read from the fragment
 * arguments. The back key, the icon and the action button only forward to view-model methods, and
 * the view model does the navigation and dismissal. renderState rebuilds both texts from the
 * current state each time it is called.
 */
package draleza

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.base.BaseUiStateDialogFragment
import app.core.resources.StringRes
import app.coroutines.bounceScale
import app.coroutines.resetDialogLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import io.monolith.feature.ralraren.databinding.DialogRalraRenBinding

class UnsignedDepositDialog :
    BaseUiStateDialogFragment<DialogRalraRenBinding, UnsignedDepositUiState, Any, UnsignedDepositViewModel>() {

    @OptIn(KoinInternalApi::class)
    override val viewModel: UnsignedDepositViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            UnsignedDepositViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = { parametersOf(requireArguments().getString(KEY_DISMISS_RESULT)) }
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRalraRenBinding
        get() = DialogRalraRenBinding::inflate

    override fun unbindUiState() {
        // Returning true consumes the back key so the dialog does not cancel itself, and closing
        // goes through the navigator instead.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                viewModel.goBack()
                true
            } else {
                false
            }
        }

        with(binding) {
            iconView.setOnClickListener { viewModel.goBack() }
            actionButton.setOnClickListener { viewModel.openRegistration() }
            animationView.playAnimation()
            root.bounceScale()
        }
    }

    override fun renderState(prevUiState: UnsignedDepositUiState?, uiState: UnsignedDepositUiState) {
        with(binding) {
            // Until loading succeeds, both values are the state's empty-string defaults, so the
            // placeholders render with empty text.
            subtitleView.text = getString(StringRes.register_to_get_bonus_subtitle, uiState.amount)
            titleView.text = getString(StringRes.register_to_get_bonus_title, uiState.amount, uiState.freespins)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.run {
                // Android applies statusBarColor only when this flag is set, so the flag must come
                // before the transparent colour.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView, while the binding still refers to a live view.
        binding.animationView.cancelAnimation()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog window has been created.
        resetDialogLayout()
    }

    companion object Factory {

        private const val KEY_DISMISS_RESULT = "dismiss_result_key"

        /**
         * Creating the dialog any other way leaves arguments null, so resolving the view model
         * would fail.
         */
        fun create(dismissResultKey: String) = UnsignedDepositDialog().apply {
            arguments = bundleOf(KEY_DISMISS_RESULT to dismissResultKey)
        }
    }
}
