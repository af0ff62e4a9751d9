/*
 * Declares a single start() operation with no arguments or result.
 */
package callbacks

interface Stoppable {

    fun start()

}
