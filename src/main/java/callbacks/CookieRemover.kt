/*
 * Functional interface so a lambda can remove a cookie by its key.
 */
package callbacks

fun interface CookieRemover {
    fun removeCookie(cookieKey: String)
}
