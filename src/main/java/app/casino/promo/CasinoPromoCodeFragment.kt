/*
 * Shows a casino promo code screen on top of the gift-info base fragment. The code arrives as a
 * Parcelable argument and goes to the Koin-created presenter, and the presenter's state is drawn
 * piece by piece. Clicks only call presenter methods; list scrolls and the copied look come back
 * through handleSignal.
 */
package app.casino.promo

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import app.coroutines.getColorFromAttr
import app.coroutines.setImageTint
import casino.ui.CasinoGameAdapter
import gift.describeGift
import gift.info.BaseGiftInfoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signal.ScrollBackwardSignal
import signal.ScrollForwardSignal
import signal.ScrollSignal
import signal.ShowTextCopiedSignal
import chat.signal.UiSignal
import brarono.app.core.data.model.casino.CasinoGame
import brarono.app.core.data.model.casino.CasinoPromoCode

class CasinoPromoCodeFragment : BaseGiftInfoFragment<CasinoPromoCodeInfoUiState, CasinoPromoPresenter>() {

    /**
     * The argument is read under the key that newInstance writes. API 33 and up uses the typed
     * overload, and older versions use the deprecated one. A missing argument yields null, which
     * is still passed as the presenter parameter.
     */
    override val viewModel by viewModel<CasinoPromoPresenter> {
        parametersOf(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Parcelable>(ARG_CASINO_PROMO_CODE)
            } else {
                requireArguments().getParcelable(ARG_CASINO_PROMO_CODE, Parcelable::class.java)
            }
        )
    }

    /**
     * Builds a new adapter on each call and routes game clicks to the presenter's playGame.
     */
    private fun gamesAdapter(): CasinoGameAdapter =
        CasinoGameAdapter().apply {
            setOnGameClickListener(viewModel::playGame)
        }

    /**
     * This is read once, on the first scroll, and then cached, so later changes to the list width
     * are not picked up.
     */
    private val arrowStepWidth: Int by lazy {
        binding.primaryList.width
    }

    /**
     * On the first render prevUiState is null, so every part differs and all four are drawn. After
     * that, only the fields that changed by equals are redrawn.
     */
    override fun renderState(prevUiState: CasinoPromoCodeInfoUiState?, uiState: CasinoPromoCodeInfoUiState) {
        super.renderState(prevUiState, uiState)

        if (prevUiState?.promoCode != uiState.promoCode) showPromoCode(uiState.promoCode)
        if (prevUiState?.games != uiState.games) showGames(uiState.games)
        if (prevUiState?.forwardArrowTint != uiState.forwardArrowTint) setForwardArrowTint(uiState.forwardArrowTint)
        if (prevUiState?.backArrowTint != uiState.backArrowTint) setBackArrowTint(uiState.backArrowTint)
    }

    /**
     * Every signal goes to the base class first; only ScrollSignal kinds get extra handling here.
     */
    override fun handleSignal(uiSignal: UiSignal) {
        super.handleSignal(uiSignal)

        when (uiSignal) {
            is ScrollSignal -> when (uiSignal) {
                ScrollBackwardSignal -> scrollBackward()
                ScrollForwardSignal -> scrollForward()
                ShowTextCopiedSignal -> dimBackArrow()
            }
        }
    }

    /**
     * Clicking the third image asks the presenter to copy the code. The footer shows the formatted
     * count, and the adapter's rows are replaced with the gift description.
     */
    private fun showPromoCode(promoCode: CasinoPromoCode) {
        with(binding) {
            fourthImage.isVisible = true
            thirdImage.isVisible = true
            thirdImage.setOnClickListener(::onGoToBetClick)
            statusText.isVisible = true
            statusText.text = promoCode.code
            bodyText.text = getString(StringRes.casino_promo_code_body)
            footerButton.isVisible = true
            footerButton.text = getString(StringRes.casino_promo_code_count, promoCode.formattedCount)
            detailText.text = getString(StringRes.casino_promo_code_detail)

            adapter.setItems(promoCode.describeGift(requireContext()))
        }
    }

    private fun showGames(games: List<CasinoGame>?) {
        with(binding) {
            val list = primaryList
            // A null list means no games, so the list and arrows keep whatever they showed before.
            games ?: return

            // Games are shown in a fresh adapter, and a new scroll listener is added on every
            // call, so each non-null change adds another listener.
            list.setAdapter(gamesAdapter().apply { addGames(games) })
            list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = list.layoutManager as LinearLayoutManager

                    // Each scroll reports the first and last visible positions and the item count,
                    // so the presenter can follow the list's position.
                    viewModel.onVisibleItemsChanged(
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition(),
                        layoutManager.getItemCount()
                    )
                }
            })
            list.isVisible = true

            ivArrowBackward.isVisible = true
            ivArrowBackward.setOnClickListener(::onBackArrowClick)

            ivArrowForward.isVisible = true
            ivArrowForward.setOnClickListener(::onForwardArrowClick)
        }
    }

    /**
     * tint is a theme attribute resolved through getColorFromAttr; null leaves the current tint in
     * place.
     */
    private fun setBackArrowTint(tint: Int?) {
        with(binding) {
            val arrow = ivArrowBackward
            val context = requireContext()
            tint?.let { arrow.setImageTint(context.getColorFromAttr(it)) }
        }
    }

    private fun setForwardArrowTint(tint: Int?) {
        with(binding) {
            val arrow = ivArrowForward
            val context = requireContext()
            tint?.let { arrow.setImageTint(context.getColorFromAttr(it)) }
        }
    }

    /**
     * Runs on ShowTextCopiedSignal. It swaps the third image to the copied icon and fades the code
     * text to half opacity.
     */
    private fun dimBackArrow() {
        with(binding) {
            val context = requireContext()
            val firstImage = thirdImage
            firstImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_copied))
            statusText.alpha = 0.5F
        }
    }

    private fun scrollBackward() {
        // Moves back by one list width; for example, a 1080 px wide list scrolls 1080 px to the
        // left.
        binding.primaryList.smoothScrollBy(-itemWidth, 0)
    }

    private fun scrollForward() {
        binding.primaryList.smoothScrollBy(itemWidth, 0)
    }

    /**
     * This only notifies the presenter. The list itself scrolls only when a scroll signal reaches
     * handleSignal.
     */
    private fun onBackArrowClick(v: View) {
        viewModel.onCloseClicked()
    }

    private fun onForwardArrowClick(v: View) {
        viewModel.onShowGamesClicked()
    }

    private fun onGoToBetClick(v: View) {
        viewModel.copyPromoCode()
    }

    // One scroll step equals the visible width of the games list
    private val itemWidth: Int
        get() = arrowStepWidth

    companion object Factory {
        private const val ARG_CASINO_PROMO_CODE = "arg_promo_code"

        /**
         * Stores the promo code in the arguments, where the viewModel delegate reads it, so use
         * this rather than the bare constructor.
         */
        fun newInstance(promoCode: CasinoPromoCode) = CasinoPromoCodeFragment().apply {
            arguments = bundleOf(ARG_CASINO_PROMO_CODE to promoCode)
        }
    }
}
