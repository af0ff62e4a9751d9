/*
 * Declares a single cancel() operation that implementers provide.
 */
package callbacks

interface Cancellable {

    fun cancel()

}
