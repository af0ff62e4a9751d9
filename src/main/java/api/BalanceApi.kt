/*
 * Reads a Balance from the user balance endpoint with a single GET.
 */
package api

import brarono.app.core.data.model.balance.Balance
import retrofit2.http.GET

interface BalanceApi {

    @GET("/api/v1/user/balance.json")
    suspend fun getBalance(): Balance
}
