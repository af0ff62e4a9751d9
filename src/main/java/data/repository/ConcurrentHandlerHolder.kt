package data.repository

import android.os.Handler

/**
 * Holds the handler of the thread that the repositories' callers run database work on.
 */
internal class ConcurrentHandlerHolder(val coreHandler: Handler)
