/*
 * Declares a single reset() operation with no arguments or result.
 */
package callbacks

interface Resettable {

    fun reset()

}
