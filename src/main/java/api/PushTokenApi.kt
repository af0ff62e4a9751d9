/*
 * Posts to the push-token upsert path with no arguments, so the request body is empty.
 */
package api

import annotations.Unwrapped
import retrofit2.http.*

interface PushTokenApi {
    @Unwrapped
    @POST("/api/v1/user/mobile-push-token/upsert")
    suspend fun upsertPushToken()
}
