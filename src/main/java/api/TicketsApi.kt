/*
 * Covers support tickets: listing them, reading one ticket and its messages, creating, closing,
 * marking read and replying. Every write call returns a Status. Creation posts the form fields
 * form[title] and form[message].
 */
package api

import brarono.app.core.data.model.Status
import brarono.app.core.data.model.support.Message
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.data.model.support.TicketInfo
import brarono.app.core.data.model.support.TicketsRestrictions
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketsApi {

    @GET("/api/v2/tickets")
    suspend fun getTickets(): List<Ticket>

    @GET("/api/v1/tickets/{ticketId}")
    suspend fun getTicketInfo(@Path("ticketId") ticketId: Long): TicketInfo

    @FormUrlEncoded
    @POST("/api/v2/tickets/create.json")
    suspend fun createTicket(
        @Field("form[title]") title: String,
        @Field("form[message]") message: String,
    ): Status

    @GET("/api/v1/tickets/restrictions.json")
    suspend fun getTicketsRestrictions(): TicketsRestrictions

    /**
     * Closing and marking read send only the id in the path, with no request body.
     */
    @POST("/api/v1/tickets/{ticketId}/close.json")
    suspend fun closeTicket(@Path("ticketId") ticketId: String): Status

    @POST("/api/v2/tickets/{ticketId}/read")
    suspend fun markTicketRead(@Path("ticketId") ticketId: String): Status

    /**
     * MultipartBody is a RequestBody, so Retrofit sends it unconverted with its own multipart
     * content type, and the caller builds the parts.
     */
    @POST("/api/v1/tickets/{ticketId}/reply.json")
    suspend fun replyToTicket(
        @Path("ticketId") ticketId: String,
        @Body multipartBody: MultipartBody
    ): Status

    @GET("/api/v2/tickets/{ticketId}/messages")
    suspend fun getTicketMessages(@Path("ticketId") ticketId: String): List<Message>
}
