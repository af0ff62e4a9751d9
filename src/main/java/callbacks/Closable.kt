/*
 * Declares a single close() operation that implementers provide.
 */
package callbacks

interface Closable {

    fun close()

}
