package casino

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import app.coroutines.dispatchBackPressed
import io.monolith.feature.casino.play.presentation.GamePresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import app.bootstrap.DrawableRes

class CasinoGameFragment : BaseGameFragment(), CasinoGameView {

    /**
     * The presenter reads its game id and demo flag from the arguments set by newInstance; a
     * fragment created without them fails in requireArguments.
     */
    override val presenter: GamePresenter by moxyPresenter {
        scope.get<GamePresenter> {
            parametersOf(requireArguments().getLong("game_id"), requireArguments().getBoolean("is_demo"))
        }
    }

    companion object {
        fun newInstance(gameId: Long, isDemo: Boolean): CasinoGameFragment = CasinoGameFragment().apply {
            arguments = bundleOf("game_id" to gameId, "is_demo" to isDemo)
        }
    }

    override fun onViewReady() = with(binding) {
        super.onViewReady()
        // Back presses go to the presenter while this fragment's view lifecycle is active, so the
        // presenter decides whether to exit or show a dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { presenter.onBackPressed() }
        toolbar.setNavigationIcon(DrawableRes.ic_arrow_back)
        // The toolbar arrow goes through the same dispatcher, so it behaves exactly like the
        // system back button.
        toolbar.setNavigationOnClickListener { dispatchBackPressed() }
    }
}
