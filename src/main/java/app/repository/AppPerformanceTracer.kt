/*
 * Starts and stops Firebase Performance traces for the app's startup, its screens and the bet
 * action. The constructor opens three startup traces at once, each tagged with the delay between
 * appStartTime and that moment. The other traces open only when their start method is called. Each
 * open trace sits in a nullable field. A stop call tags it with a status, stops it and clears the
 * field, so a second stop does nothing. When the observed lifecycle reaches onStop, every trace
 * still open is stopped with status "app_stopped".
 */
package app.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import logging.Logger

class AppPerformanceTracer(
    private val firebasePerformance: FirebasePerformance,
    appStartTime: Duration,
    lifecycle: Lifecycle
) : PerformanceTraceController {

    /**
     * A null field means that trace is not running. Each field is set by a start call and cleared
     * by the matching stop.
     */
    private var mainShowTrace: Trace? = null
    private var makeBetTrace: Trace? = null
    private var couponTrace: Trace? = null
    private var refillTrace: Trace? = null
    private var matchesListTrace: Trace? = null
    private var fullHomeTrace: Trace? = null
    private var casinoTrace: Trace? = null

    init {
        // Registered before the startup traces begin, so a later onStop reaches them through
        // stopAllTraces.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                Logger.i("onStopApp")
                stopAllTraces()
            }
        })
        // Current wall-clock milliseconds as a Duration minus appStartTime. For example, an
        // appStartTime of 1000.000s at 1001.234s gives 1.234s, formatted below as "1.23s".
        val timeToInitFirebase =
            System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS) - appStartTime
        startStartupTraces(timeToInitFirebase.toDouble(DurationUnit.SECONDS))
    }

    private fun startStartupTraces(timeToInitFirebase: Double) {
        // Locale.US keeps '.' as the decimal separator whatever the device locale, so the
        // attribute values stay comparable.
        val formattedTime = String.format(Locale.US, "%.2fs", timeToInitFirebase)
        mainShowTrace =
            startTrace("trace_from_start_to_show_main", delayTime = formattedTime)
        matchesListTrace = startTrace(
            "trace_from_start_to_matches_list",
            delayTime = formattedTime
        )
        fullHomeTrace =
            startTrace("trace_from_start_to_full_home_screen", delayTime = formattedTime)
    }

    private fun startTrace(traceName: String, delayTime: String? = null): Trace {
        val trace = firebasePerformance.newTrace(traceName)
        trace.start()
        // Only the startup traces pass delayTime. Traces opened on demand carry no delay_time
        // attribute.
        if (delayTime != null) trace.putAttribute("delay_time", delayTime)
        return trace
    }

    /**
     * The status attribute is put before stop() so that it is recorded with the trace.
     */
    private fun stopTrace(trace: Trace, status: String) {
        trace.putAttribute("trace_status", status)
        trace.stop()
    }

    /**
     * Also stops traces with no public start method here (main show, matches list, home). Any
     * trace already stopped has a null field and is skipped.
     */
    private fun stopAllTraces() {
        stopMainShowTrace("app_stopped")
        stopMatchesListTrace("app_stopped")
        stopHomeScreenTrace("app_stopped")
        stopCasinoTrace("app_stopped")
        stopRefillTrace("app_stopped")
        stopCouponTrace("app_stopped")
        stopMakeBetTrace("app_stopped")
    }

    override fun startMakeBetTrace() {
        makeBetTrace = startTrace("trace_make_bet")
    }

    override fun stopMakeBetTrace(status: String) {
        makeBetTrace?.let { stopTrace(it, status) }
        makeBetTrace = null
    }

    override fun stopHomeScreenTrace(status: String) {
        fullHomeTrace?.let { stopTrace(it, status) }
        fullHomeTrace = null
    }

    override fun stopCasinoTrace(status: String) {
        casinoTrace?.let { stopTrace(it, status) }
        casinoTrace = null
    }

    override fun stopMainShowTrace(status: String) {
        mainShowTrace?.let { stopTrace(it, status) }
        mainShowTrace = null
    }

    override fun startCasinoTrace() {
        casinoTrace = startTrace("trace_open_casino_screen")
    }

    override fun stopMatchesListTrace(status: String) {
        matchesListTrace?.let { stopTrace(it, status) }
        matchesListTrace = null
    }

    override fun startRefillTrace() {
        refillTrace = startTrace("trace_open_refill_screen")
    }

    override fun stopCouponTrace(status: String) {
        couponTrace?.let { stopTrace(it, status) }
        couponTrace = null
    }

    override fun stopRefillTrace(status: String) {
        refillTrace?.let { stopTrace(it, status) }
        refillTrace = null
    }

    override fun startCouponTrace() {
        couponTrace = startTrace("trace_open_coupon_screen")
    }
}
