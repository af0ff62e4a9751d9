/*
 * Carries an optional value and an optional LauncherError, both null by default.
 */
package launcher.result

data class LauncherResult<T>(val value: T? = null, val error: LauncherError? = null)
