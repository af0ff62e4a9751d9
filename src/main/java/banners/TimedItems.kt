/*
 * Contract for adapters whose items carry a countdown needing periodic refresh.
 */
package banners

interface TimedItems {
    fun hasTimerAt(position: Int): Boolean
    fun refreshTimerAt(position: Int)
}
