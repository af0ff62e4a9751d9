/*
 * Pairs a throwable with an error category whose display code is a fixed integer: 801 through 806,
 * and 877 for multiple errors.
 */
package launcher.result

import java.io.Serializable

data class LauncherError(
    val type: ErrorType,
    val throwable: Throwable
) {

    enum class ErrorType(val displayCode: Int) : Serializable {
        FIREBASE(801),
        VERSION(802),
        PROFILE(803),
        SOCKET(804),
        BALANCE(805),
        AMBASSADOR(806),
        MULTIPLE_ERRORS(877)
    }

}
