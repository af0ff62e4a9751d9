/*
 * Shows a casino freespin gift. The view model is built from the freespin stored in the fragment
 * arguments, and renderState redraws only the parts of CasinoFreespinInfoUiState that changed. A
 * horizontal games list with two arrows appears only when the state holds games. Taps go to the
 * view model, which answers with new arrow tints in the state or with scroll signals that
 * handleSignal turns into smooth scrolls of one list width.
 */
package casino.freespin

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.colorOf
import app.coroutines.setImageTint
import app.core.resources.StringRes
import casino.ui.CasinoGameAdapter
import chat.signal.UiSignal
import gift.describeGift
import gift.info.BaseGiftInfoFragment
import kotlin.reflect.full.createInstance
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoGame
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import signal.ScrollBackwardSignal
import signal.ScrollForwardSignal
import signal.ScrollSignal
import signal.ShowTextCopiedSignal

class CasinoFreespinFragment : BaseGiftInfoFragment<CasinoFreespinInfoUiState, CasinoFreespinViewModel>() {

    companion object {
        private const val ARG_FREESPIN = "arg_freespin"

        /**
         * Creates the fragment through reflection, so a public no-argument constructor must exist.
         * Stores the freespin under ARG_FREESPIN, where the viewModel delegate reads it back.
         */
        fun newInstance(freespin: CasinoFreespin): CasinoFreespinFragment {
            return CasinoFreespinFragment::class.createInstance().apply {
                arguments = bundleOf(ARG_FREESPIN to freespin)
            }
        }
    }

    override val viewModel: CasinoFreespinViewModel by viewModel {
        // requireArguments throws if the fragment was built without newInstance. On API 33 and
        // above the typed getParcelable overload is used, and below it the deprecated one; either
        // result becomes the view model's injected parameter.
        val bundle = requireArguments()
        parametersOf(
            if (Build.VERSION.SDK_INT < 33) {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(ARG_FREESPIN)
            } else {
                bundle.getParcelable(ARG_FREESPIN, Parcelable::class.java)
            }
        )
    }

    private val gamesAdapter by lazy {
        CasinoGameAdapter().apply {
            setOnGameClickListener(viewModel::onGameClick)
        }
    }

    /**
     * One scroll step equals the list's width as read the first time an arrow signal arrives, and
     * lazy keeps that first value afterwards.
     */
    private val scrollStep by lazy {
        binding.primaryList.width
    }

    private fun scrollBackward() {
        binding.primaryList.smoothScrollBy(-scrollStep, 0)
    }

    private fun scrollForward() {
        binding.primaryList.smoothScrollBy(scrollStep, 0)
    }

    private fun setBackArrowTint(tintRes: Int?) {
        val arrow = binding.ivArrowBackward
        val context = requireContext()
        // A null tint leaves the arrow's current tint as it is; a non-null value is resolved to a
        // color through the context.
        tintRes?.let { arrow.setImageTint(context.colorOf(it)) }
    }

    private fun setForwardArrowTint(tintRes: Int?) {
        val arrow = binding.ivArrowForward
        val context = requireContext()
        tintRes?.let { arrow.setImageTint(context.colorOf(it)) }
    }

    private fun showFreespin(freespin: CasinoFreespin) = with(binding) {
        // Aviator freebets get their own body label and an action button that leads to the Aviator
        // game; for other freespins the action button is not touched here.
        bodyText.text = getString(if (freespin.isAviatorFreebet()) StringRes.dradalorLabel else StringRes.freespinLabel)
        footerButton.text = freespin.titleTranslation
        footerButton.isVisible = true

        subtitleText.text = freespin.descriptionTranslation
        subtitleText.isVisible = true

        detailText.text = getString(StringRes.detailsLabel)
        adapter.setItems(freespin.describeGift(requireContext()))
        if (freespin.isAviatorFreebet()) {
            actionButton.text = getString(StringRes.goToAviator)
            actionButton.setOnClickListener(::onAviatorButtonClick)
        }
    }

    private fun onAviatorButtonClick(it: View) {
        viewModel.onGoToBetClicked()
    }

    private fun showGames(casinoGames: List<CasinoGame>?) = with(binding) {
        // Null games, which the view model sets for Aviator freebets, end the method early, so the
        // list and both arrows are not made visible.
        val games = casinoGames ?: return@with
        gamesAdapter.addGames(games)
        primaryList.adapter = gamesAdapter
        primaryList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        primaryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = primaryList.layoutManager as LinearLayoutManager
                viewModel.onScrolled(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    layoutManager.itemCount,
                )
            }
        })

        primaryList.isVisible = true

        // The backward arrow calls onForwardArrowClick, whose onForwardClicked sends
        // ScrollBackwardSignal, so the tap ends in scrollBackward; the forward arrow runs the
        // mirror chain. Changing one link alone would swap that arrow's direction.
        ivArrowBackward.setOnClickListener(::onForwardArrowClick)
        ivArrowBackward.isVisible = true

        ivArrowForward.setOnClickListener(::onBackArrowClick)
        ivArrowForward.isVisible = true
    }

    private fun onForwardArrowClick(it: View) {
        viewModel.onForwardClicked()
    }

    private fun onBackArrowClick(it: View) {
        viewModel.onBackClicked()
    }

    override fun handleSignal(uiSignal: UiSignal) {
        super.handleSignal(uiSignal)

        // Only ScrollSignal subtypes are handled after the base class; ShowTextCopiedSignal needs
        // no action here.
        if (uiSignal !is ScrollSignal) return
        when (uiSignal) {
            ScrollBackwardSignal -> scrollBackward()
            ScrollForwardSignal -> scrollForward()
            ShowTextCopiedSignal -> Unit
        }
    }

    override fun renderState(prevUiState: CasinoFreespinInfoUiState?, uiState: CasinoFreespinInfoUiState) {
        super.renderState(prevUiState, uiState)

        // On the first render prevUiState is null, so the freespin is always drawn, while null
        // games or tints equal the missing previous values and are skipped.
        if (prevUiState?.freespin != uiState.freespin) {
            showFreespin(uiState.freespin)
        }
        if (prevUiState?.games != uiState.games) {
            showGames(uiState.games)
        }
        if (prevUiState?.forwardArrowTint != uiState.forwardArrowTint) {
            setForwardArrowTint(uiState.forwardArrowTint)
        }
        if (prevUiState?.backArrowTint != uiState.backArrowTint) {
            setBackArrowTint(uiState.backArrowTint)
        }
    }

}
