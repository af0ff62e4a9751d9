/*
 * Callback that receives the Throwable behind a failed operation.
 */
package result

interface ErrorCallback {
    fun onError(errorCause: Throwable)
}
