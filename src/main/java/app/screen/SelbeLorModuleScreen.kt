/*
 * Opens SelbeLorWrapActivity; IntentScreen builds its intent only when navigation supplies a
 * context.
 */
package app.screen

import android.content.Context
import android.content.Intent
import io.monolith.feature.support.selbelor.presentation.SelbeLorWrapActivity

data object SelbeLorModuleScreen : IntentScreen() {

    override fun createIntent(context: Context): Intent =
        SelbeLorWrapActivity.createIntent(context)
}
