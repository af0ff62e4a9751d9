/*
 * Contract for loading the Permissions model in a suspending call.
 */
package app.repository

import brarono.app.core.data.model.Permissions

interface PermissionsRepository {
    suspend fun getPermissions(): Permissions
}
