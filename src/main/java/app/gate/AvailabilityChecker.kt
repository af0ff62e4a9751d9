/*
 * Contract for a synchronous yes-or-no availability check.
 */
package app.gate

interface AvailabilityChecker {

    fun isAvailable(): Boolean
}
