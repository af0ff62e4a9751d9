/*
 * A single-method callback that receives failures as Throwable.
 */
package app.repository

interface ErrorHandler {
    fun onError(throwable: Throwable)
}
