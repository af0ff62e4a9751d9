package api

import com.fensanix.sdk.model.pojo.push.Device
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The chat SDK's push registration: tells the chat server which device (and push token) the
 * visitor uses.
 */
internal interface Api {
    @POST("client/{client_id}/{visitor_id}/{widget_id}/device")
    fun register(
        @Path("client_id") clientId: String,
        @Path("visitor_id") visitorId: Long,
        @Path("widget_id") widgetId: String,
        @Body device: Device
    ): Call<Unit>
}
