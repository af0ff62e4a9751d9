/*
 * Checks the app version through AppVersionApi and shapes the JSON reply into a CheckVersion, with
 * the request handed to CheckVersionCache as a loader block. Passing updateCache clears the stored
 * check before getOrLoadCheckVersion is asked.
 */
package app.repository

import app.cache.store.CheckVersionCache
import api.AppVersionApi
import brarono.app.core.data.model.CheckVersion

class CheckVersionRepositoryImpl(
    private val checkVersionApi: AppVersionApi,
    private val cacheCheckVersion: CheckVersionCache
) : CheckVersionRepository {

    override suspend fun getCurrentVersion(version: String, updateCache: Boolean): CheckVersion {
        if (updateCache) {
            cacheCheckVersion.clearCheckVersion()
        }

        return cacheCheckVersion.getOrLoadCheckVersion {
            val response = checkVersionApi.checkVersion(version)

            // A reply that is not a JSON object yields CheckVersion(false); an object yields true
            // with whatever fields it carries.
            if (response.isJsonObject) {
                val responseObject = response.asJsonObject

                // Gson's get returns null for an absent key, so a missing field becomes null
                // instead of failing.
                val newVersion = responseObject.get("version")?.asString
                val url = responseObject.get("url")?.asString
                val isFoodUpdate = responseObject.get("update_required")?.asBoolean
                var description: String? = null

                // Only description is guarded: any exception while reading it, such as an object
                // value, leaves it null.
                try {
                    description = responseObject["description"]?.asString
                } catch (t: Exception) {
                    // description stays null if it cannot be read
                }

                CheckVersion(true, newVersion, url, isFoodUpdate, description)
            } else {
                CheckVersion(false)
            }
        }
    }
}
