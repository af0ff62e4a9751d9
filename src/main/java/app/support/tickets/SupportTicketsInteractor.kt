/*
 * Declares the suspend operations for support tickets: listing and inspecting them, creating and
 * closing them, exchanging messages with an optional file, marking them read, confirming a
 * dispute, and reading the seconds left before another ticket may be created.
 */
package app.support.tickets

import java.io.File
import brarono.app.core.data.model.Status
import brarono.app.core.data.model.support.Message
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.data.model.support.TicketInfo

interface SupportTicketsInteractor {
    suspend fun getTickets(): List<Ticket>

    suspend fun getTicketInfo(ticketId: Long): TicketInfo

    suspend fun createTicket(topic: String, description: String): Status

    suspend fun closeTicket(ticketId: Long): Status

    suspend fun sendMessage(ticketId: Long, text: String, file: File?): Status

    suspend fun getMessages(ticketId: Long): List<Message>

    suspend fun confirmDispute(disputeId: Long, isDonor: Boolean): Status

    suspend fun markTicketRead(ticketId: Long): Status

    suspend fun secsTillNextTicket(): Int
}
