/*
 * Holds raw vertical and horizontal placement strings from JSON and maps them on demand to an
 * Android gravity and a VerticalPosition. Both strings are parcelled in that order.
 */
package brarono.app.core.data.model.wallet.refill

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity

import com.google.gson.annotations.SerializedName

data class Position(
    @SerializedName("vertical") val vertical: String,
    @SerializedName("horizontal") val horizontal: String
) : Parcelable {
    enum class VerticalPosition {
        TOP, BOTTOM, ABOVE_BUTTON
    }

    val textGravity: Int
        get() {
            // Only "left" and "right" are matched, so any other value, including an unknown one,
            // centers the text.
            return when (horizontal) {
                "left" -> Gravity.START
                "right" -> Gravity.END
                else -> Gravity.CENTER
            }
        }

    /**
     * Several raw strings share one position: for example, "down_logo" gives TOP and "down_button"
     * gives BOTTOM. An unlisted value throws IllegalStateException on each read.
     */
    val verticalPosition: VerticalPosition
        get() = when (vertical) {
            "top", "down_logo" -> VerticalPosition.TOP
            "bottom", "down_button" -> VerticalPosition.BOTTOM
            "above_button" -> VerticalPosition.ABOVE_BUTTON
            else -> error("Unsupported vertical position: $vertical")
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vertical)
        parcel.writeString(horizontal)
    }

    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position {
            return Position(
                vertical = parcel.readString()!!,
                horizontal = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
