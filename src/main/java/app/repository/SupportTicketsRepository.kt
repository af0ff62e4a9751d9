/*
 * Declares support ticket operations: listing tickets and their info, a total unread message
 * count, creating and closing tickets, reading restrictions, and sending, listing and marking
 * messages read. Write operations return a Status, and sendMessage takes an optional file
 * attachment.
 */
package app.repository

import java.io.File
import brarono.app.core.data.model.Status
import brarono.app.core.data.model.support.Message
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.data.model.support.TicketInfo
import brarono.app.core.data.model.support.TicketsRestrictions

interface SupportTicketsRepository {
    suspend fun getTickets(): List<Ticket>
    suspend fun getTicketInfo(ticketId: Long): TicketInfo
    suspend fun getUnreadMessagesCount(): Int
    suspend fun createTicket(topic: String, description: String): Status
    suspend fun closeTicket(ticketId: Long): Status
    suspend fun getTicketsRestrictions(): TicketsRestrictions
    suspend fun sendMessage(ticketId: Long, text: String, file: File?): Status
    suspend fun getMessages(ticketId: Long): List<Message>
    suspend fun markTicketRead(ticketId: Long): Status
}
