/*
 * Opens BroadcastInWindowActivity as an activity screen; IntentScreen builds the intent only when
 * navigation supplies a context.
 */
package app.screen

import android.content.Context
import android.content.Intent
import io.monolith.feature.sport.broadcast.window.presentation.BroadcastInWindowActivity

data object BroadcastPictureInPictureModuleScreen : IntentScreen() {

    override fun createIntent(context: Context): Intent =
        BroadcastInWindowActivity.createIntent(context)
}
