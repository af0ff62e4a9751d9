/*
 * Sealed base for ranking rows whose transient fields Gson skips; label and formattedPoints are
 * empty display strings kept out of parcels.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel

sealed class Board(
    @Transient open val userId: Int,
    @Transient open val score: Double,
    @Transient open val nickname: String?,
    @Transient open val prize: Prize? = null,
) : Parcelable {

    @IgnoredOnParcel
    var label: String = ""

    @IgnoredOnParcel
    var formattedPoints: String = ""
}
