/*
 * Gives its subclasses one mapping from payout status to appearance. Both payout adapters
 * therefore colour status badges and show or hide item sections in the same way.
 */
package payout2

import icons.StatusIcons
import app.bootstrap.ColorRes
import androidx.recyclerview.widget.RecyclerView

abstract class PayoutStatusAdapter<VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    /**
     * textColor is a colour resource and backgroundDrawable is a drawable resource. infoVisible
     * controls the card and holder groups, and acceptButtonVisible controls the button group.
     */
    protected data class P2PConfiguration(
        val textColor: Int,
        val backgroundDrawable: Int,
        val infoVisible: Boolean,
        val acceptButtonVisible: Boolean,
    )

    // Maps a payout status to its badge colour, badge background and which parts of the item are shown.
    protected fun resolveStyle(status: String): P2PConfiguration {
        /**
         * Matching is exact on the raw string, so any status not listed here, including one in
         * different letter case, gets the default style. Only the pending statuses show buttons,
         * and only the failed statuses hide the card information.
         */
        return when (status) {
            "completed", "done" -> P2PConfiguration(
                ColorRes.colorStatusCompleted,
                StatusIcons.bgStatusCompleted, true, false
            )

            "closed", "expired", "rejected", "error", "payment_gateway_error", "declined" ->
                P2PConfiguration(ColorRes.colorStatusFailed, StatusIcons.bgStatusFailed, false, false)

            "unpaid", "paid", "in_work", "need_confirmation" ->
                P2PConfiguration(ColorRes.colorStatusPending, StatusIcons.bgStatusPending, true, true)

            "confirmation_failed", "dispute" ->
                P2PConfiguration(ColorRes.colorStatusDispute, StatusIcons.bgStatusDispute, true, false)

            else -> P2PConfiguration(ColorRes.colorStatusDefault, StatusIcons.bgStatusDefault, true, false)
        }
    }
}
