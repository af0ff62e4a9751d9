/*
 * Implements support tickets on TicketsApi, mostly as direct calls. Closing, replying, listing
 * messages and marking read pass the ticket id as a string, while getTicketInfo passes it as a
 * Long. sendMessage builds a multipart form body.
 */
package app.repository

import api.TicketsApi
import app.coroutines.toMultipartPart
import java.io.File
import brarono.app.core.data.model.Status
import brarono.app.core.data.model.support.Message
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.data.model.support.TicketInfo
import brarono.app.core.data.model.support.TicketsRestrictions
import okhttp3.MultipartBody

class SupportTicketsRepositoryImpl(
    private val supportTicketsApi: TicketsApi,
) : SupportTicketsRepository {

    override suspend fun getTickets(): List<Ticket> {
        return supportTicketsApi.getTickets()
    }

    override suspend fun getTicketInfo(ticketId: Long): TicketInfo {
        return supportTicketsApi.getTicketInfo(ticketId)
    }

    override suspend fun getUnreadMessagesCount(): Int {
        // Fetches the full ticket list on every call and sums unreadMessages, so an empty list
        // gives 0.
        return getTickets().sumOf { it.unreadMessages }
    }

    override suspend fun createTicket(topic: String, description: String): Status {
        return supportTicketsApi.createTicket(topic, description)
    }

    override suspend fun closeTicket(ticketId: Long): Status {
        return supportTicketsApi.closeTicket(ticketId.toString())
    }

    override suspend fun getTicketsRestrictions(): TicketsRestrictions {
        return supportTicketsApi.getTicketsRestrictions()
    }

    override suspend fun sendMessage(ticketId: Long, text: String, file: File?): Status {
        // The request fields are named form[text] and form[file]. The file part is added only when
        // a file is given, so a text-only reply sends one part.
        val multipartBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("form[text]", text)
        file?.let { multipartBuilder.addPart(it.toMultipartPart("form[file]")) }
        return supportTicketsApi.replyToTicket(ticketId.toString(), multipartBuilder.build())
    }

    override suspend fun getMessages(ticketId: Long): List<Message> {
        return supportTicketsApi.getTicketMessages(ticketId.toString())
    }

    override suspend fun markTicketRead(ticketId: Long): Status {
        return supportTicketsApi.markTicketRead(ticketId.toString())
    }
}
