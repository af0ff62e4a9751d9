/*
 * Declares a single callback that receives whether permission was granted.
 */
package app.permission

interface PermissionCallback {
    fun onResult(isGranted: Boolean)
}
