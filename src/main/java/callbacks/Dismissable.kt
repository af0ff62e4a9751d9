/*
 * Declares a single refresh() operation with no arguments or result.
 */
package callbacks

interface Dismissable {

    fun refresh()

}
