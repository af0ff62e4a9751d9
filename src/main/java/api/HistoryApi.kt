/*
 * Pages through the user's coupon history and fetches the calculation info of one coupon; a
 * companion holds string constants.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.history.HistoryResponse
import brarono.app.core.data.model.history.SystemCalculationInfo

interface HistoryApi {
    /**
     * Every parameter is nullable and a null one is left out, so passing all nulls requests
     * /api/v1/user/coupons.json with no query. The dates are sent as the given strings, with no
     * formatting here.
     */
    @GET("/api/v1/user/coupons.json")
    suspend fun getCoupons(
        @Query("allHistory") allHistory: String?,
        @Query("eventStatus") eventStatus: String?,
        @Query("couponStatus") couponStatus: String?,
        @Query("lastId") lastId: Long?,
        @Query("limit") limit: Int?,
        @Query("dateFrom") dateFrom: String?,
        @Query("dateTo") dateTo: String?,
        @Query("origin") origin: String?,
    ): HistoryResponse

    @GET("/api/v1/coupon/{couponId}/calculation_info")
    suspend fun getCalculationInfo(@Path("couponId") couponId: Long): SystemCalculationInfo

    companion object CouponConstants {
        /**
         * ON is the only member visible outside the companion. As a plain val rather than a const,
         * it cannot be used in annotation arguments.
         */
        val ON = "on"
        private const val BLANK_FIRST = ""

        private const val OPENED = "opened"
        private const val CLOSED = "closed"

        private const val BLANK_SECOND = ""
        private const val BLANK_THIRD = ""

        private const val WIN = "win"
        private const val LOSE = "lose"
        private const val CREATED = "created"

        private const val AMOUNT = "amount"
        private const val BLANK_FOURTH = ""

        /**
         * The value is "ordinar", not the constant's name, so comparisons must use the string
         * itself.
         */
        private const val ORDINARY = "ordinar"
        private const val EXPRESS = "express"
        private const val SYSTEM_PREFIX = "system_"
    }
}
