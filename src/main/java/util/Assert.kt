package util

/**
 * Argument checks that fail with IllegalArgumentException.
 */
object Assert {
    fun notNull(value: Any?, message: String) {
        require(value != null) { message }
    }
}
