/*
 * Callback contract for passing a Throwable to an error handler.
 */
package app.errors

interface ErrorHandler {

    fun onError(throwable: Throwable)
}
