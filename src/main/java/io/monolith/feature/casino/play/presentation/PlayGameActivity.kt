/*
 * Hosts a launched casino game. Its presenter, built through scope with the game id and demo flag
 * from the intent, either shows the game fragment or sends the URL to a browser. The shared
 * NavigatorHolder holds this activity's navigator only between resume and pause.
 */
package io.monolith.feature.casino.play.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.viewmodel.BaseActivity
import app.navigation.FragmentNavigator
import casino.CasinoGameFragment
import com.github.terrakok.cicerone.NavigatorHolder
import org.koin.android.ext.android.get
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

/** Hosts a launched game (PlayGameScreen): its game screen, or the browser for browser games. */
class PlayGameActivity : BaseActivity(), PlayGameView {

    private val navigatorHolder: NavigatorHolder = get()

    /** The game's navigation runs here while it is in front: its back closes the game, its dialogs show over it. */
    private val navigator = FragmentNavigator(this, android.R.id.content)

    private val presenter: PlayGamePresenter by moxyPresenter {
        scope.get<PlayGamePresenter> {
            // A missing extra gives game id 0 and non-demo mode, while newIntent sets both.
            parametersOf(intent.getLongExtra(EXTRA_GAME_ID, 0L), intent.getBooleanExtra(EXTRA_IS_DEMO, false))
        }
    }

    override fun showGame(gameId: Long, isDemo: Boolean) {
        // After recreation the fragment manager restores the game fragment, so a new one is added
        // only into an empty container.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            // commitAllowingStateLoss lets the transaction run even after state was saved, where
            // commit would throw.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CasinoGameFragment.newInstance(gameId, isDemo))
                .commitAllowingStateLoss()
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun openInBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        private const val EXTRA_GAME_ID = "game_id"
        private const val EXTRA_IS_DEMO = "is_demo"

        fun newIntent(context: Context, gameId: Long, isDemo: Boolean): Intent =
            Intent(context, PlayGameActivity::class.java)
                .putExtra(EXTRA_GAME_ID, gameId)
                .putExtra(EXTRA_IS_DEMO, isDemo)
    }
}
