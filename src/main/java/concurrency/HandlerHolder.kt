package concurrency

import android.os.Handler

/** Hands out the handler that the app's lifecycle work is posted to. */
interface HandlerHolder {
    fun requireHandler(): Handler

    fun coreHandler(): Handler
}
