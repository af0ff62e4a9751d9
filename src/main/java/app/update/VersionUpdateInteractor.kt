/*
 * Contract for suspending lookups of a domain and of version-update status.
 */
package app.update

import brarono.app.core.data.model.CheckVersion

interface VersionUpdateInteractor {

    suspend fun getDomain(): String

    suspend fun checkUpdateAvailable(): CheckVersion

}
