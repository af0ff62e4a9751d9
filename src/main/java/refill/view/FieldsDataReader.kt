/*
 * Reads the parcelable stored under "fields_data" in a fragment's arguments, using the class-typed
 * overload on API 33 and newer. Returns null when the key is missing.
 */
package refill.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object FieldsDataReader : (Bundle) -> Any? {

    override fun invoke(bundle: Bundle): Any? {
        return when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                bundle.getParcelable<Parcelable>("fields_data")
            }

            else -> {
                bundle.getParcelable("fields_data", Parcelable::class.java)
            }
        }
    }
}
