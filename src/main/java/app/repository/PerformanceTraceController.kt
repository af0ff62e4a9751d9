/*
 * Declares start and stop calls for named performance traces. Each stop takes a status string, and
 * three traces have only a stop call.
 */
package app.repository

interface PerformanceTraceController {
    fun startMakeBetTrace()
    fun stopMakeBetTrace(status: String)
    fun stopHomeScreenTrace(status: String)
    fun stopCasinoTrace(status: String)
    fun stopMainShowTrace(status: String)
    fun startCasinoTrace()
    fun stopMatchesListTrace(status: String)
    fun startRefillTrace()
    fun stopCouponTrace(status: String)
    fun stopRefillTrace(status: String)
    fun startCouponTrace()
}
