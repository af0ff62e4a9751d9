/*
 * Payout id parameter: several ids give a list string like "[1, 2]", a single id gives its digits,
 * and no ids or a null id give null.
 */
package brarono.app.core.data.model.analytics.wallet

import brarono.app.core.data.model.analytics.MixpanelParam

class PayoutIdParam(vararg value: Long?) :
        MixpanelParam<String?>(
                "payout_id",
                if (value.size > 1) value.toList().toString()
                else value.firstOrNull()?.toString())
