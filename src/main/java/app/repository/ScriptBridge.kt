package app.repository

import callbacks.RemoteMessageFilter
import kotlinx.coroutines.flow.Flow

interface ScriptBridge : RemoteMessageFilter {
    fun getEnabledFlow(): Flow<Boolean>

    fun getMessageFlow(): Flow<String>

    /**
     * Suspends until the named method returns its result as a string.
     */
    suspend fun callMethod(method: String): String

    /**
     * A null result is allowed and is reported under the given method name.
     */
    suspend fun sendResult(result: String?, method: String)
}
