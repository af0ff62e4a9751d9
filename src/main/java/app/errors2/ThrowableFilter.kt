/*
 * filter returns null when shouldIgnore is true, else the input unchanged.
 */
package app.errors2

abstract class ThrowableFilter {
    abstract fun shouldIgnore(input: Throwable): Boolean

    fun filter(input: Throwable): Throwable? {
        if (shouldIgnore(input)) {
            return null
        }
        return input
    }
}
