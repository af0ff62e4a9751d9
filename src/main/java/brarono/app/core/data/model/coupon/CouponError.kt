/*
 * Defines the closed set of coupon error kinds, each Parcelable so CouponComplete can carry one
 * through writeParcelable. Two kinds carry data and parcel it by hand, while the two data objects
 * get parceling generated by @Parcelize.
 */
package brarono.app.core.data.model.coupon

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface CouponError : Parcelable {
    data class CouponDialogMessageError(val message: String) : CouponError {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponDialogMessageError> {
                override fun createFromParcel(parcel: Parcel): CouponDialogMessageError {
                    // Relies on the message having been written non-null, as the constructor
                    // requires, so a null read here would throw.
                    return CouponDialogMessageError(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CouponDialogMessageError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class CouponTypeError(val type: Type) : CouponError {

        enum class Type : Parcelable {
            NEED_PHONE_VERIFICATION, DUPLICATED_REQUEST;

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Each constant is stored by name, so reordering the constants keeps old parcels
                // readable, but renaming one makes valueOf throw IllegalArgumentException.
                dest.writeString(name)
            }

            /**
             * Naming the companion CREATOR gives the enum class the static CREATOR field that the
             * Parcelable machinery looks up.
             */
            companion object CREATOR : Parcelable.Creator<Type> {
                override fun createFromParcel(parcel: Parcel): Type = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the bare enum name with no wrapper, so the reader must call Type.CREATOR
            // directly, as createFromParcel below does.
            type.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponTypeError> {
                override fun createFromParcel(parcel: Parcel): CouponTypeError {
                    return CouponTypeError(Type.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<CouponTypeError?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Parcelize
    data object ServerCouponError : CouponError

    @Parcelize
    data object DefaultCouponError : CouponError
}
