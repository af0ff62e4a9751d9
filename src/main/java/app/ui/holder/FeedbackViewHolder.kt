/*
 * Looks up the feedback form's views once, when built from the given layout. Callers then use the
 * input field, hint, message, rating bar and submit button as fields instead of repeating lookups.
 * Each id must exist in that layout, because findViewById returns null otherwise.
 */
package app.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fensanix.sdk.ui.views.JivoRatingBar
import app.constants.R

internal class FeedbackViewHolder(layout: ViewGroup) {
    val inputLayout = layout.findViewById<TextInputLayout>(R.id.input_layout)
    val hintView = layout.findViewById<TextView>(R.id.hint_view)
    val messageView = layout.findViewById<TextView>(R.id.message_view)
    val ratingBar = layout.findViewById<JivoRatingBar>(R.id.rating_bar)
    val submitButton = layout.findViewById<MaterialButton>(R.id.submit_button)
}
