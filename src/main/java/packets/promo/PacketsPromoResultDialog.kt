/*
 * A bottom-sheet dialog that shows the popups of a promo code response. newInstance stores the
 * response under "arg_result", the lazily built view model reads it back and pushes popups into UI
 * state, and renderState binds the current popup. The BonusPacket button leads to refill, while
 * the Reward button asks for the second popup, which is drawn through the same render path.
 */
package packets.promo

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.BaseUiStateBottomSheetDialogFragment
import app.coroutines.getResIdFromAttr
import io.monolith.feature.packets.databinding.FragmentPacketsPromoResultBinding
import brarono.app.core.data.model.wallet.refill.Popup
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import org.koin.core.parameter.parametersOf
import app.core.resources.StringRes
import app.bootstrap.ColorRes

class PacketsPromoResultDialog : BaseUiStateBottomSheetDialogFragment<FragmentPacketsPromoResultBinding, PacketsPromoResultUiState, Any, PacketsPromoResultViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPacketsPromoResultBinding
        get() = BindingInflater

    /**
     * This override only stops the dialog from being cancelled by the back button or an outside
     * touch.
     */
    override fun unbindUiState() {
        isCancelable = false
    }

    override val viewModel: PacketsPromoResultViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, null, FragmentProvider(this), null) {
            // requireArguments throws if the dialog was not built through newInstance; below API
            // 33 the untyped getParcelable is used because the class-typed overload needs API 33.
            val bundle = requireArguments()
            parametersOf(
                if (Build.VERSION.SDK_INT < 33) bundle.getParcelable<Parcelable>("arg_result")
                else bundle.getParcelable("arg_result", PromoCodeResponse::class.java)
            )
        }
    )

    override fun renderState(prevUiState: PacketsPromoResultUiState?, uiState: PacketsPromoResultUiState) {
        // A null popup renders nothing, so the views keep whatever they last showed.
        uiState.showPopup?.let { popup ->
            bindPopup(popup)
        }
    }

    private fun bindPopup(result: Popup) {
        with(requireBinding()) {
            // Other popup types fall into an empty branch and leave the views as they were.
            when (result.getPopupType()) {
                Popup.PopupType.BonusPacket -> {
                    iconView.setImageResource(requireContext().getResIdFromAttr(ColorRes.popupIcon))
                    actionButton.text = getString(StringRes.goToRefill)
                    actionButton.setOnClickListener(::onCloseClick)

                    subtitleText.text = result.titleTranslation
                    titleText.text = result.descriptionTranslation
                }
                Popup.PopupType.Reward -> {
                    iconView.setImageResource(requireContext().getResIdFromAttr(ColorRes.popupIcon))
                    actionButton.text = getString(StringRes.proceed)
                    actionButton.setOnClickListener(::onSecondPopupClick)

                    subtitleText.text = result.titleTranslation
                    titleText.text = result.descriptionTranslation
                }
                else -> {}
            }
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.navigateToRefill()
    }

    private fun onSecondPopupClick(view: View) {
        viewModel.showSecondPopup()
    }

    companion object {
        /**
         * bundleOf only accepts the response as a Parcelable or Serializable, and "arg_result"
         * must match the key read when the view model is built.
         */
        fun newInstance(type: PromoCodeResponse) = PacketsPromoResultDialog().apply {
            arguments = bundleOf("arg_result" to type)
        }
    }
}
