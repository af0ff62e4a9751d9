/*
 * Declares a single start() operation with no arguments or result.
 */
package callbacks

interface Pausable {

    fun start()

}
