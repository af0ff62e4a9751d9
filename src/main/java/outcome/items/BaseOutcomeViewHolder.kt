/*
 * Base holder for selected outcome rows; subclasses supply the odd text and overlay views that
 * bindOutcome toggles.
 */
package outcome.items

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import brarono.app.core.data.model.SelectedOutcome

abstract class BaseOutcomeViewHolder(protected val onDeleteOutcomeClick: (SelectedOutcome) -> Unit, itemView: View) : BaseViewHolder(itemView) {

    abstract fun getOverlayView(): FrameLayout

    abstract fun getOddText(): TextView

    /**
     * An enabled outcome shows its odd title with the overlay hidden. Otherwise a dash is shown
     * and the overlay covers the row.
     */
    fun bindOutcome(item: SelectedOutcomeItem) {
        if (item.data.outcome.isEnabled()) {
            getOddText().text = item.data.outcome.oddTitle
            getOverlayView().visibility = View.GONE
        } else {
            getOddText().text = "-"
            getOverlayView().visibility = View.VISIBLE
        }
    }
}
