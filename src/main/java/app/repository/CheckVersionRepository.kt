/*
 * Declares the app version check, with updateCache false when omitted.
 */
package app.repository

import brarono.app.core.data.model.CheckVersion

interface CheckVersionRepository {
    suspend fun getCurrentVersion(version: String, updateCache: Boolean = false): CheckVersion
}
