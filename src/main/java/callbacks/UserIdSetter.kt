/*
 * Functional interface so a lambda can receive a user id as Long.
 */
package callbacks

fun interface UserIdSetter {
    fun setUserId(userId: Long)
}
