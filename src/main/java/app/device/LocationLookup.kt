/*
 * Turns an optional Location into a SensorBatch with geocoded country codes, a mock flag, the
 * source tag and the fix age in milliseconds. Each value is computed separately inside
 * runCatching, so a failure gives an empty list, false or 0 instead of throwing.
 */
package app.device

import android.location.Location
import android.os.Build
import android.os.SystemClock

class LocationLookup(val services: GeocoderHolder, val config: PermissionChecker) {
    companion object {
        /**
         * Returns null only when location is null; otherwise it always builds a batch.
         */
        fun lookupLocation(lookup: LocationLookup, location: Location?, source: String, maxResults: Int): SensorBatch? {
            if (location != null) {
                val countryCodes = WrapperService.wrap(ResultFactory.create(runCatching {
                    // The geocoder and its result are force-unwrapped, so a null throws inside
                    // runCatching and becomes an empty list; addresses without a country code are
                    // dropped.
                    lookup.services.geocoder!!.getFromLocation(location.getLatitude(), location.getLongitude(), maxResults)!!.mapNotNull { it?.getCountryCode() }
                })).unwrapOr(emptyList())
                val isMock = WrapperService.wrap(ResultFactory.create(runCatching {
                    // isMock is available from API 31 (S); older releases use the deprecated
                    // isFromMockProvider.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        location.isMock()
                    } else {
                        @Suppress("DEPRECATION")
                        location.isFromMockProvider()
                    }
                })).unwrapOr(false)
                // Divides the elapsed-realtime nanoseconds since the fix by 1,000,000, so
                // 2,500,000,000 ns gives 2500 ms.
                val ageMillis = WrapperService.wrap(ResultFactory.create(runCatching {
                    (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000
                })).unwrapOr(0L)
                return SensorBatch(countryCodes, isMock, source, ageMillis)
            } else {
                return null
            }
        }
    }
}
