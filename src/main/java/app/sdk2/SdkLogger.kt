/*
 * Holds one shared tagged logger, with static helpers for Java callers that flush it and start it
 * only when it is not already running.
 */
package app.sdk2

import logging.TaggedLogger

object SdkLogger {

    @JvmField
    val logger = TaggedLogger("ZENVOTO-SDK")

    @JvmStatic
    fun startIfNeeded() {
        if (!logger.isStarted()) {
            logger.start()
        }
    }

    @JvmStatic
    fun flushLogs() {
        logger.flush()
    }
}
