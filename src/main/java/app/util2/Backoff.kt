package app.util2

import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Calculates the delay to wait on current backoff time
 *
 * @param minDelayMs minimum delay to wait
 * @param maxDelayMs maximum delay to wait
 * @param factor factor to multiply on each iteration
 * @param jitter share of the delay used as the spread of the random noise
 */
open class Backoff(
    private val minDelayMs: Long = TimeUnit.MILLISECONDS.toMillis(100),
    private val maxDelayMs: Long = TimeUnit.MINUTES.toMillis(5),
    private val factor: Float = 2f,
    private val jitter: Float = 0.1f
) {
    /**
     * Current delay value
     */
    var currentDelay: Long = minDelayMs
        private set

    /**
     * Attempt number
     */
    var attempts: Int = 0
        private set

    val hasRetried: Boolean
        get() = attempts > 0

    /**
     * Seeded from the clock, so two instances created in the same millisecond draw the same noise.
     */
    private val random: Random = Random(System.currentTimeMillis())

    private fun jitterNoise(std: Float): Long {
        return (random.nextGaussian() * std).toLong()
    }

    /**
     * Calculates and applies calculated incremental delay
     */
    fun advance() {
        // The product is computed in float and capped before conversion, so with the defaults the
        // delay goes 100, 200, 400 ms and stops growing at 300000 ms.
        currentDelay = Math.min(currentDelay * factor, maxDelayMs.toFloat()).toLong()
        // Noise is Gaussian with a standard deviation of jitter times the capped delay, so the
        // result can land above the cap or below the previous delay.
        currentDelay += jitterNoise(currentDelay * jitter)
        attempts++
    }

    /**
     * Advances delay value to next step of backoff policy
     */
    fun retry() = advance()

    /**
     * Restores the starting state so the next advance begins again from minDelayMs.
     */
    fun reset() {
        currentDelay = minDelayMs
        attempts = 0
    }

    companion object
}
