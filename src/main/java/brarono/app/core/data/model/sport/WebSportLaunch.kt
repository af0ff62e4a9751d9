/*
 * Parcelable launch settings for a web sport screen, with optional toolbar and drawer settings and
 * two boolean flags. The outer writeToParcel and CREATOR must stay in lockstep: name first, then a
 * 0 or 1 presence marker before each nested object, then the two flags as ints. Each nested class
 * writes and reads only its own single field.
 */
package brarono.app.core.data.model.sport

import android.os.Parcel
import android.os.Parcelable

import brarono.app.core.data.model.drawer.DrawerItemId

data class WebSportLaunch(
    val name: String,
    val toolbar: ToolbarSettings? = null,
    val drawer: DrawerSettings? = null,
    val balanceCheckEnabled: Boolean = true,
    val requireAuthorization: Boolean = true
) : Parcelable {

    data class ToolbarSettings(val titleId: Int) : Parcelable {
        /**
         * Reads the single int written by writeToParcel, and the outer CREATOR calls this directly
         * after reading its presence marker.
         */
        constructor(parcel: Parcel) : this(parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(titleId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToolbarSettings> {
                override fun createFromParcel(parcel: Parcel): ToolbarSettings {
                    return ToolbarSettings(parcel)
                }

                override fun newArray(size: Int): Array<ToolbarSettings?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class DrawerSettings(val drawerItemId: DrawerItemId) : Parcelable {
        /**
         * Rebuilds the enum from its stored name; valueOf throws if the name is not a DrawerItemId
         * constant, and the non-null assertion fails on a missing string.
         */
        constructor(parcel: Parcel) : this(DrawerItemId.valueOf(parcel.readString()!!))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(drawerItemId.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DrawerSettings> {
                override fun createFromParcel(parcel: Parcel): DrawerSettings {
                    return DrawerSettings(parcel)
                }

                override fun newArray(size: Int): Array<DrawerSettings?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A leading 0 or 1 tells the reader whether toolbar data follows; for example, a null
        // toolbar writes just 0 and nothing else.
        if (toolbar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toolbar.writeToParcel(dest, flags)
        }
        if (drawer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            drawer.writeToParcel(dest, flags)
        }
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (balanceCheckEnabled) 1 else 0)
        dest.writeInt(if (requireAuthorization) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebSportLaunch> = object : Parcelable.Creator<WebSportLaunch> {
            override fun createFromParcel(parcel: Parcel): WebSportLaunch {
                // Reads fields in exactly the order writeToParcel wrote them, and each marker from
                // readInt decides whether the nested constructor consumes the data that follows.
                return WebSportLaunch(
                    name = parcel.readString()!!,
                    toolbar = if (parcel.readInt() == 0) null else ToolbarSettings(parcel),
                    drawer = if (parcel.readInt() == 0) null else DrawerSettings(parcel),
                    balanceCheckEnabled = parcel.readInt() != 0,
                    requireAuthorization = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WebSportLaunch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
