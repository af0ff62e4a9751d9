package logging

import app.logging.Logger as AppLogger
import timber.log.Timber

/**
 * The log of one SDK part under its own tag. It writes through the app's log facade, so its lines
 * reach every tree the application plants.
 */
class TaggedLogger(private val tag: String) {

    @Volatile
    private var started = false

    fun isStarted(): Boolean = started

    /** Marks the log started and writes that under the tag; a second call writes nothing. */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        Timber.tag(tag).i("log started")
    }

    /** Hands the pending lines of the app's log sink on. */
    fun flush() {
        AppLogger.instance.flush()
    }
}
