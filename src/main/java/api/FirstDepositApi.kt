/*
 * Fetches the first-deposit deadline and the smart banner through two argument-free GETs that
 * share no state and may run in either order.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.first_deposit.FirstDepositDeadline
import brarono.app.core.data.model.first_deposit.SmartBanner

interface FirstDepositApi {
    @GET("/api/v1/notification/deadline")
    suspend fun getFirstDepositDeadline(): FirstDepositDeadline

    @GET("/api/v1/smart_banner")
    suspend fun getSmartBanner(): SmartBanner
}
