/*
 * Suspend path-based existence checks and reads, as text or a typed object.
 */
package app.repository

interface FileStorage {
    suspend fun exists(path: String): Boolean

    suspend fun readString(path: String): String

    suspend fun <T> readObject(path: String, clazz: Class<T>): T?
}
