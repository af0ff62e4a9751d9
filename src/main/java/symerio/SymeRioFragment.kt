package symerio

import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.core.resources.R
import gift.describeGift
import gift.info.BaseGiftInfoFragment
import brarono.app.core.data.model.dradalor.Dradalor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.full.createInstance

class SymeRioFragment : BaseGiftInfoFragment<SymeRioInfoUiState, SymeRioInfoViewModel>() {

    /**
     * Argument keys and order must match the SymeRioInfoViewModel constructor: result key,
     * dradalor, then the go-to-bet flag.
     */
    override val viewModel: SymeRioInfoViewModel by viewModel {
        val args = requireArguments()
        parametersOf(
            args.getString("arg_result_key"),
            // The typed getParcelable overload exists only from API 33
            if (Build.VERSION.SDK_INT < 33) {
                args.getParcelable<Parcelable>("arg_dradalor")
            } else {
                args.getParcelable("arg_dradalor", Parcelable::class.java)
            },
            args.getBoolean("arg_show_go_to_bet_button", true)
        )
    }

    override fun renderState(prevUiState: SymeRioInfoUiState?, uiState: SymeRioInfoUiState) {
        super.renderState(prevUiState, uiState)

        // On the first state prevUiState is null, so the dradalor is always bound once; later it
        // rebinds only when the dradalor changes.
        if (prevUiState?.dradalor != uiState.dradalor) {
            bindFreebet(uiState.dradalor)
        }
    }

    private fun bindFreebet(dradalor: Dradalor) = with(binding) {
        bodyText.setText(getString(R.string.dradalor_info_body))

        footerButton.isVisible = true
        // The count text comes from dradalor.formattedCount inserted into the dradalor_info_count
        // format.
        footerButton.setText(getString(R.string.dradalor_info_count, dradalor.formattedCount))

        detailText.setText(getString(R.string.dradalor_info_detail))
        adapter.setItems(dradalor.describeGift(requireContext()))

        titleText.isVisible = true
        // Tapping the title sends this dradalor's result back under the result key and dismisses
        // the screen.
        titleText.setOnClickListener { viewModel.submitResult() }
    }

    companion object {
        /**
         * resultKey is the key the caller listens on; the dradalor's id is sent back under it by
         * submitResult.
         */
        fun newInstance(resultKey: String, dradalor: Dradalor, showGoToBetBtn: Boolean) : SymeRioFragment {
            return SymeRioFragment::class.createInstance().apply {
                arguments = bundleOf(
                    "arg_result_key" to resultKey,
                    "arg_dradalor" to dradalor,
                    "arg_show_go_to_bet_button" to showGoToBetBtn
                )
            }
        }
    }
}
