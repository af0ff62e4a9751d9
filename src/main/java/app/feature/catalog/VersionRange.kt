package app.feature.catalog

import android.annotation.SuppressLint
import fingerprint.Fingerprinting.FieldsHelper

/**
 * True if this version is at or after [added] and, when [removed] is given, before it.
 */
@SuppressLint("DiscouragedApi")
fun FieldsHelper.isVersionInRange(
    added: FieldsHelper, removed: FieldsHelper?,
): Boolean {
    val version: Int = this.versionCode()
    // Lower bound is inclusive and upper bound exclusive. With added 5 and removed 8, versions 5
    // to 7 qualify. A null removed means no upper bound.
    return version >= added.versionCode() && (removed == null || version < removed.versionCode())
}
