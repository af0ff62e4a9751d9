/*
 * After each outcome, stores a Sample holding a consecutive-error count and a timestamp, under a
 * lock on the shared counter store.
 */
package app.device

internal class HitCounterUpdate(
    private val store: CounterHost,
    private val timestampMillis: Long,
    private val trigger: AbstractBaseRecord,
) : () -> Unit {

    override fun invoke() {
        val holder = store.counterStore
        val timestamp = timestampMillis
        val isErr = trigger is Err
        // The lock keeps the read and the write together, so two updates running at once cannot
        // both read the same count and lose an increment.
        synchronized(holder) {
            // Consecutive error count: grows on an error, starts over at zero otherwise.
            val updatedCount = if (isErr) {
                // A missing or unreadable sample counts as 0. For example, a stored count of 2 and
                // an Err trigger give 3.
                val previousCount = holder.provider.read().valueOr<Sample?>(null)?.count ?: 0
                previousCount + 1
            } else {
                0
            }
            val sample = Sample(updatedCount, timestamp)
            holder.provider.write(sample)
        }
    }
}
