/*
 * Contract for running actions only when the user passes an authorization check.
 */
package interactors

interface AuthGuard {
    fun requireAuth(condition: () -> Boolean, action: () -> Unit)
    fun requireLogin(action: () -> Unit)
    fun runIfGuest(action: () -> Unit)
}
