/*
 * Fetches a CidInfo for one repack identifier, sent as the repackId query value.
 */
package api

import brarono.app.core.data.model.cid.CidInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface ApkDataApi {

    @GET("/apk/get-data")
    suspend fun getApkData(@Query("repackId") repackId: String): CidInfo
}
