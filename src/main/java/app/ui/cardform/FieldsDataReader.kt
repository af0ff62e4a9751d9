package app.ui.cardform

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

// Reads the payout fields data passed in the fragment arguments.
internal object FieldsDataReader : (Bundle) -> Any? {
    override fun invoke(bundle: Bundle): Any? {
        // Below API 33 only the deprecated untyped getParcelable exists; the typed overload is
        // used from TIRAMISU on.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(FIELDS_DATA_KEY)
        } else {
            // Returns null when the key is missing; the value is read as a plain Parcelable, not a
            // specific type.
            bundle.getParcelable(FIELDS_DATA_KEY, Parcelable::class.java)
        }
    }
}
