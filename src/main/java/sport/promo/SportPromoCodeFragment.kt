/*
 * Shows one sport promo code in the gift-info screen. newInstance puts the code and the go-to-bet
 * flag into the arguments. The view model reads them through requireArguments when it is first
 * built, so it throws if they are missing. renderState draws the code whenever the state's
 * promoCode changes. ShowTextCopiedSignal then swaps the copy icon and dims the key text.
 */
package sport.promo

import android.os.Build
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.locator.ComponentLocator
import chat.signal.UiSignal
import gift.describeGift
import gift.info.BaseGiftInfoFragment
import brarono.app.core.data.model.promo.SportPromoCode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SportPromoCodeFragment :
    BaseGiftInfoFragment<SportPromoCodeInfoUiState, SportPromoCodeViewModel>() {

    override val viewModel: SportPromoCodeViewModel by viewModel {
        val args = requireArguments()
        // Order matters: the promo code comes first and the flag second, matching the view model's
        // constructor parameters promoCode and showGoToBetBtn; a missing key yields a null
        // parcelable and false.
        parametersOf(
            // the typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT < 33) {
                args.getParcelable<Parcelable>(PROMO_CODE)
            } else {
                args.getParcelable(PROMO_CODE, Parcelable::class.java)
            },
            args.getBoolean(SHOW_GO_TO_BET_BUTTON)
        )
    }

    private fun showPromoCode(promoCode: SportPromoCode) = with(binding) {
        fifthImage.isVisible = true
        thirdImage.isVisible = true
        // A tap only asks the view model to copy; the visual change comes back later as
        // ShowTextCopiedSignal.
        thirdImage.setOnClickListener { viewModel.copyActivationKey() }

        statusText.isVisible = true
        statusText.text = promoCode.activationKey
        bodyText.text = getString(StringRes.sport_promo_code_body)
        detailText.text = getString(StringRes.sport_promo_code_detail)

        adapter.setItems(promoCode.describeGift(requireContext()))
        // A moneyBackRate of 15 gives "15%".
        val percentRate = "${promoCode.moneyBackRate}" + "%"

        subtitleText.isVisible = true
        // Type 1 uses the two-placeholder string and fills both with the same percentage; every
        // other type uses the one-placeholder string.
        val subtitle = if (promoCode.type == 1) {
            getString(
                StringRes.sport_promo_code_money_back_double,
                percentRate,
                percentRate
            )
        } else {
            getString(
                StringRes.sport_promo_code_money_back,
                percentRate
            )
        }
        subtitleText.text = subtitle
    }

    /**
     * Called only from the copied signal: the copy icon becomes ic_text_copied and the key text
     * drops to half opacity.
     */
    private fun setExpiredState() = with(binding) {
        thirdImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableRes.ic_text_copied))
        statusText.alpha = 0.5f
    }

    override fun renderState(
        prevUiState: SportPromoCodeInfoUiState?,
        uiState: SportPromoCodeInfoUiState
    ) {
        super.renderState(prevUiState, uiState)
        // prevUiState is null on the first render, so the code is always drawn once.
        if (prevUiState?.promoCode != uiState.promoCode) {
            showPromoCode(uiState.promoCode)
        }
    }

    override fun handleSignal(uiSignal: UiSignal) {
        super.handleSignal(uiSignal)
        // The base class sees every signal first; only promo-code signals go past this point, and
        // the sealed type makes the when exhaustive.
        if (uiSignal !is PromoCodeUiSignal) return
        when (uiSignal) {
            ShowTextCopiedSignal -> {
                setExpiredState()
            }
        }
    }

    companion object {
        private const val PROMO_CODE = "arg_promo_code"
        private const val SHOW_GO_TO_BET_BUTTON = "arg_show_go_to_bet_button"

        fun newInstance(
            promoCode: SportPromoCode,
            showGoToBetButton: Boolean
        ): SportPromoCodeFragment {
            // The arguments are attached right after creation, before the fragment can read them
            // through requireArguments.
            return ComponentLocator.create(SportPromoCodeFragment::class).apply {
                arguments = bundleOf(
                    PROMO_CODE to promoCode,
                    SHOW_GO_TO_BET_BUTTON to showGoToBetButton
                )
            }
        }
    }

}
