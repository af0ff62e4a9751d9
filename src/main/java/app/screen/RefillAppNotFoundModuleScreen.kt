/*
 * Shows an InfoDialog with the refill app-not-found icon; its text is read through the held
 * context only when the fragment is created.
 */
package app.screen

import android.content.Context
import app.bootstrap.DrawableRes
import app.core.resources.StringRes
import dialogs.InfoDialog

data class RefillAppNotFoundModuleScreen(
    private val context: Context
) : FragmentScreen<InfoDialog> {

    override fun createFragment(): InfoDialog =
        InfoDialog.newInstance(
            text = context.getString(StringRes.refillAppNotFound),
            infoIcon = DrawableRes.appNotFound
        )
}
