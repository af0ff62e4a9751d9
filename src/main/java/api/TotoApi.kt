/*
 * Reads toto drawings, either as a paged list or one drawing by number, and creates a coupon by
 * posting a TotoCreateCouponRequest as the request body.
 */
package api

import brarono.app.core.data.model.toto.TotoCreateCouponRequest
import brarono.app.core.data.model.toto.TotoCreateCouponResponse
import brarono.app.core.data.model.toto.TotoDrawings
import brarono.app.core.data.model.toto.info.TotoDrawingInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TotoApi {

    @GET("/api/v1/toto-drawing/{number}/show.json")
    suspend fun getTotoDrawingInfo(@Path("number") number: Int): TotoDrawingInfo

    @POST("/api/v1/toto-coupon/create.json")
    suspend fun createTotoCoupon(@Body requestBody: TotoCreateCouponRequest): TotoCreateCouponResponse

    /**
     * A null limit or offset is left off the URL. Passing both as null requests the list with no
     * paging values.
     */
    @GET("/api/v1/toto-drawings.json")
    suspend fun getTotoDrawings(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): TotoDrawings
}
