/*
 * Lists the registration bonus choices, each with its string value, and can be written to a
 * Parcel.
 */
package brarono.app.core.data.model.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RegBonusId(val value: String) : Parcelable {
    REFUSAL_ID("refusal"),
    SPORT_ID("sport"),
    CASINO_ID("casino");
}
