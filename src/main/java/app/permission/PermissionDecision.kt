/*
 * Declares a sealed permission outcome with two singleton cases, Granted and Denied.
 */
package app.permission

sealed class PermissionDecision {
    object Granted : PermissionDecision()
    object Denied : PermissionDecision()
}
