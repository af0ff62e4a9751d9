/*
 * Maps the telephony phone type to one of four PhoneState values.
 */
package app.device

import android.telephony.TelephonyManager

internal class PhoneTypeProvider(private val telephony: TelephonyHolder) : () -> PhoneState {

  override fun invoke(): PhoneState {
    val phoneType = this.telephony.getTelephony()!!.phoneType
    // Any other phone type, or a null telephony manager, throws instead of returning a state.
    return when (phoneType) {
      TelephonyManager.PHONE_TYPE_CDMA -> PhoneTypeCdma
      TelephonyManager.PHONE_TYPE_SIP -> PhoneTypeSip
      TelephonyManager.PHONE_TYPE_GSM -> PhoneTypeGsm
      TelephonyManager.PHONE_TYPE_NONE -> PhoneTypeNone
      else -> throw Exception()
    }
  }
}
