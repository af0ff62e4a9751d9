/*
 * Keeps a set of line ids and one line-stats subscription that covers them, and tells the listener
 * when an update reports a line as closed. addLine and removeLine change the set inside work
 * handed to queue, then restart the subscription with a copy of the set. refresh only clears the
 * set and does not resubscribe, so the current collector keeps its old ids until the next add or
 * remove. lineStatsJob holds the active collector so that the next subscription can stop it.
 */
package app.socket3

import callbacks.Dismissable
import app.coroutines.CouponScope
import app.coroutines.describeObject
import app.coroutines.subscribeFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import logging.Logger
import app.repository.SocketRepository

class FavoritesSocketManager(private val socketRepository: SocketRepository) : Dismissable {
    private val queue = CouponScope()
    private val lineIds = hashSetOf<Long>()
    private var lineStatsJob: Job? = null
    var listener: LineClosedListener? = null

    private fun subscribeUpdateLineStats() {
        // Each call starts collecting with the current lineIds; errors are only logged and the
        // listener is not notified.
        // The previous collector is stopped (and its lines unsubscribed) before the new one starts.
        val previous = lineStatsJob
        lineStatsJob = queue.subscribeFlow(
            flow = socketRepository.observeLineStats(lineIds.toSet(), describeObject()).retry()
                .onStart { previous?.cancelAndJoin() },
            doAction = { line ->
                val lineId = line.data.lineId
                if (line.data.closed) {
                    listener?.onLineClosed(lineId)
                }
            },
            doOnError = { Logger.e(it) },
        )
    }

    private fun enqueue(andThen: () -> Unit) {
        queue.enqueue(andThen)
    }

    override fun refresh() {
        enqueue {
            lineIds.clear()
        }
    }

    fun addLine(lineId: Long) {
        enqueue {
            // Adding an id that is already present leaves the set unchanged but still restarts the
            // subscription.
            lineIds += lineId
            subscribeUpdateLineStats()
        }
    }

    fun removeLine(lineId: Long) {
        enqueue {
            // Removing an id that is not in the set still restarts the subscription with the same
            // ids.
            lineIds -= lineId
            subscribeUpdateLineStats()
        }
    }

    interface LineClosedListener {
        fun onLineClosed(lineId: Long)
    }
}
