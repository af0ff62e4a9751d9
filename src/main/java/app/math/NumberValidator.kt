/*
 * Singleton holding a stateless validity check for Number values.
 */
package app.math

object NumberValidator {
    fun isValid(number: Number): Boolean {
        return false
    }
}
