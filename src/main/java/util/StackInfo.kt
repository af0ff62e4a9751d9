package util

/**
 * What the current call stack tells about its callers.
 */
object StackInfo {
    /**
     * The name of the method that calls this one, or null when the stack does not show it.
     */
    fun callerMethodName(): String? {
        // [0] Thread.getStackTrace, [1] callerMethodName, [2] the method asking.
        return Thread.currentThread().stackTrace.getOrNull(2)?.methodName
    }
}
