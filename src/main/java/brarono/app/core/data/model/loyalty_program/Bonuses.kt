/*
 * Wraps the bonus list found under the JSON key items, which may be null.
 */
package brarono.app.core.data.model.loyalty_program

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bonuses(
    @SerializedName("items")
    val items: List<Bonus>?,
) : Parcelable
