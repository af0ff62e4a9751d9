/*
 * Describes a parcelable gift that reports whether it is infinite and its count as text, and keeps
 * a mutable countdown in milliseconds that it turns into readable text.
 */
package brarono.app.core.data.model

import android.content.Context
import android.os.Parcelable
import app.coroutines.DateFormatter
import resources.ScoreIds

interface Gift : Parcelable {
    val isInfinite: Boolean
    var timeLeftMillis: Long
    val formattedCount: String

    /**
     * Above 3_600_000 ms (one hour), for example 5_400_000, the formatter's default form is used;
     * from 1 ms up to an hour, explicit hour, minute, second and empty resources are passed; zero
     * or less gives "".
     */
    fun getReadableRemainingTime(context: Context): String {
        return when {
            // more than one hour left
            timeLeftMillis > 3_600_000L -> {
                DateFormatter.format(context, timeLeftMillis)
            }
            timeLeftMillis > 0 -> {
                DateFormatter.format(
                    context,
                    timeLeftMillis,
                    ScoreIds.hourStringRes,
                    ScoreIds.minuteStringRes,
                    ScoreIds.secondStringRes,
                    ScoreIds.emptyStringRes
                )
            }
            else -> ""
        }
    }
}
