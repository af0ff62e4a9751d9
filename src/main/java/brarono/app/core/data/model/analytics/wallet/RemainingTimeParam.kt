/*
 * Remaining-time parameter: null input stays null, and any other value is formatted through
 * DateFormatter.toRemainingTime(...).format2().
 */
package brarono.app.core.data.model.analytics.wallet

import app.coroutines.DateFormatter
import brarono.app.core.data.model.analytics.MixpanelParam

class RemainingTimeParam(value: Long?) :
    MixpanelParam<String?>("remaining_time", value?.let {
        DateFormatter.toRemainingTime(it).format2()
    }
)
