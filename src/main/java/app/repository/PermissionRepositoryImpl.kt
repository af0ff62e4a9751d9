/*
 * Fetches user permissions through the API and returns only the permissions field of its response.
 */
package app.repository

import api.UserPermissionsApi
import brarono.app.core.data.model.Permissions

class PermissionRepositoryImpl(
    private val permissionApi: UserPermissionsApi,
) : PermissionsRepository {

    override suspend fun getPermissions(): Permissions =
        permissionApi.getUserPermissions().permissions
}
