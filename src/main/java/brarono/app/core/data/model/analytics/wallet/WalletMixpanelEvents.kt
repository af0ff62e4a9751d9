/*
 * Maps a nullable Boolean to "yes" or "no", and to null when the Boolean is null.
 */
package brarono.app.core.data.model.analytics.wallet

internal fun Boolean?.toYesOrNo(): String? {
    return when (this) {
        true -> "yes"
        false -> "no"
        else -> null
    }
}
