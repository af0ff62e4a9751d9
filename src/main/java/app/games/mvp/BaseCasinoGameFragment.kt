/*
 * Shared base for special casino game screens. After the base view setup, the toolbar gets a close
 * icon, and its click goes to the presenter's close handler.
 */
package app.games.mvp

import android.view.View
import casino.BaseGameFragment
import casino.BaseGameView
import io.monolith.feature.casino.play.presentation.special.SpecialGamePresenter
import uikit.R

abstract class BaseCasinoGameFragment : BaseGameFragment(), BaseGameView {

    override fun onViewReady() {
        with(binding) {
            super.onViewReady()
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener(::onNavigationClick)
        }
    }

    /**
     * Requires the presenter to be a SpecialGamePresenter, otherwise the cast throws.
     */
    private fun onNavigationClick(v: View) {
        (presenter as SpecialGamePresenter<*>).onCloseClick()
    }

    protected companion object
}
