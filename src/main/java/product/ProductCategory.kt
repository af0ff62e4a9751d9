/*
 * Groups product types into three casino categories and makes the enum parcelable by writing the
 * name of its constant.
 */
package product

import android.os.Parcel
import android.os.Parcelable
import brarono.app.core.data.model.casino.ProductType

enum class ProductCategory : Parcelable {
    CASINO, LIVE, SPECIAL;

    /**
     * Example: LIVE expands to LIVE_CASINO and LIVE_GAMES.
     */
    fun getProductTypes(): List<ProductType> = when (this) {
        CASINO -> listOf(ProductType.CASINO, ProductType.VIRTUAL_SPORT, ProductType.FAST_GAMES)
        LIVE -> listOf(ProductType.LIVE_CASINO, ProductType.LIVE_GAMES)
        SPECIAL -> listOf(ProductType.POKER, ProductType.FANTASY_SPORT, ProductType.SPECIAL)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory {
            // Reads back the name written by writeToParcel; a null or unknown name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }
    }
}
