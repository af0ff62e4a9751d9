/*
 * Lists the available odd formats and selects one, both through the same odd_formats.json path.
 */
package api

import brarono.app.core.data.model.OddFormatResponse
import brarono.app.core.data.model.Status
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface OddFormatApi {

    @GET("/api/v1/odd_formats.json")
    suspend fun getOddFormats(): List<OddFormatResponse>

    /**
     * Sent as a form-encoded body with the single field _odd_format.
     */
    @FormUrlEncoded
    @POST("/api/v1/odd_formats.json")
    suspend fun setOddFormat(@Field("_odd_format") oddFormat: String): Status
}
