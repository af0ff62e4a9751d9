/*
 * Describes launching the game-playing activity through an intent instead of a fragment, carrying
 * the game id and the demo flag.
 */
package app.screen

import android.content.Context
import android.content.Intent
import io.monolith.feature.casino.play.presentation.PlayGameActivity

data class PlayGameModuleScreen(
    private val context: Context,
    private val gameId: Long,
    private val isDemo: Boolean
) : IntentScreen() {
    /**
     * Builds the intent from the context passed to this call, together with the stored gameId and
     * isDemo.
     */
    override fun createIntent(context: Context): Intent {
        return PlayGameActivity.newIntent(context, gameId, isDemo)
    }

    override fun toString(): String =
        "PlayGameModuleScreen(context=$context, gameId=$gameId, isDemo=$isDemo)"
}
