/*
 * Sealed base for activity screens; its final asCommand waits to call createIntent until
 * navigation passes a context.
 */
package app.screen

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen

sealed class IntentScreen : ScreenMarker<Intent> {

    final override fun asCommand() =
        ActivityScreen { createIntent(it) }

    abstract fun createIntent(context: Context): Intent
}
