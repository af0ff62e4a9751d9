/*
 * Maps server dispute decision codes to string resource ids and falls back to UNKNOWN.
 */
package brarono.app.core.data.model.support

import app.core.resources.StringRes
import java.util.Locale

enum class TicketDisputeDecision(val code: String, val descriptionId: Int) {
    FUNDS_RECEIVED_ACCEPTOR("funds_received_acceptor", StringRes.disputeDecisionFundsReceivedAcceptor),
    FUNDS_NOT_RECEIVED_DONOR("funds_not_received_donor", StringRes.disputeDecisionFundsNotReceivedDonor),
    FUNDS_RECEIVED_OPERATOR("funds_received_operator", StringRes.disputeDecisionFundsReceivedOperator),
    FUNDS_NOT_RECEIVED_OPERATOR("funds_not_received_operator", StringRes.disputeDecisionFundsNotReceivedOperator),
    AMOUNT_CHANGED_OPERATOR("amount_changed_operator", StringRes.disputeDecisionAmountChangedOperator),
    /**
     * This is the fallback entry that fromCode returns for null or unmatched codes.
     */
    UNKNOWN(code = "", StringRes.disputeDecisionUnknown);

    companion object {
        fun fromCode(code: String?): TicketDisputeDecision {
            // Lowercasing with Locale.ENGLISH avoids locale-specific case rules, so
            // "FUNDS_RECEIVED_ACCEPTOR" becomes funds_received_acceptor; null stays null.
            val typeCode = code?.lowercase(Locale.ENGLISH)
            // The first entry with an equal code wins, and null or unknown codes such as "refund"
            // give UNKNOWN rather than null.
            return entries.firstOrNull { it.code == typeCode } ?: TicketDisputeDecision.UNKNOWN
        }
    }
}
