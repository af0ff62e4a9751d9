/*
 * Declares a single start() operation with no arguments or result.
 */
package callbacks

interface Startable {

    fun start()

}
