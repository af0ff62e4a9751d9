/*
 * Fetches websocket credentials from the server, decoded into CentrifugoSettings.
 */
package api

import brarono.app.core.data.model.socket.CentrifugoSettings
import retrofit2.http.GET

interface CentrifugoApi {

    @GET("/api/v1/websocket/credentials")
    suspend fun getCentrifugoCredentials(): CentrifugoSettings
}
