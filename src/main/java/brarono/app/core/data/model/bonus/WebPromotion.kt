/*
 * Plain holder pairing an optional title with an Android Uri.
 */
package brarono.app.core.data.model.bonus

import android.net.Uri

data class WebPromotion(
        val title: String?,
        val uri: Uri
)
