/*
 * Looks up an item layout's views once, at construction, and exposes them as fields: an image with
 * its progress bar, an icon, a description and a close button.
 */
package app.ui.holder

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.constants.R

internal class ItemViewHolder(layout: ViewGroup) {
    val imageView: AppCompatImageView = layout.findViewById(R.id.image)
    val progressBar = layout.findViewById<ProgressBar>(R.id.photo_progress_bar)
    val iconView = layout.findViewById<AppCompatImageView>(R.id.icon_view)
    /**
     * Private, so only code inside this class can reach the title view.
     */
    private val titleView = layout.findViewById<TextView>(R.id.title_view)
    val descriptionView = layout.findViewById<TextView>(R.id.description_view)
    val closeButton = layout.findViewById<AppCompatImageView>(R.id.close_button)
}
