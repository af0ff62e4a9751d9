package app.device

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The telephony service of the context, when the device has one.
 */
internal class TelephonyHolder(private val context: Context) {
    fun getTelephony(): TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
