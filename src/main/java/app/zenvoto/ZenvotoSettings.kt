/*
 * Plain settings holder keeping prod and dev app ids and release and debug anonymous ids side by
 * side.
 */
package app.zenvoto

data class ZenvotoSettings(
    val appIdProd: String,
    val appIdDev: String,
    val apiUrl: String,
    val username: String,
    val secretKey: String,
    val contactFieldId: Int,
    val langFieldId: Int,
    val anonymousIdRelease: Int,
    val anonymousIdDebug: Int,
)
