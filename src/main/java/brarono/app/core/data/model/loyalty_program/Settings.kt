package brarono.app.core.data.model.loyalty_program

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The "settings" object of a loyalty level. The app reads none of its keys, so it keeps none.
 */
@Parcelize
class Settings : Parcelable, Serializable
