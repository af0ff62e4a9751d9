package app.repository

import callbacks.RemoteMessageFilter
import kotlinx.coroutines.flow.Flow

interface ScriptBridge : RemoteMessageFilter {
    val enabledFlow: Flow<Boolean>

    val messageFlow: Flow<String>

    /**
     * Suspends until the named method returns its result as a string, or null when none came.
     */
    suspend fun callMethod(method: String): String?

    /**
     * A null result is allowed and is reported under the given method name.
     */
    suspend fun sendResult(result: String?, method: String)
}
