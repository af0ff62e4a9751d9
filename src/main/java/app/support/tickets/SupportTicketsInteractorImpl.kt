/*
 * Implements the ticket operations by forwarding each call unchanged to a repository and returning
 * its result, adding no error handling, so any exception from a repository reaches the caller.
 * Ticket calls go to the support tickets repository, and dispute confirmation goes to the
 * peer-to-peer transaction repository.
 */
package app.support.tickets

import app.repository.P2PTransactionRepository
import app.repository.SupportTicketsRepository
import java.io.File
import brarono.app.core.data.model.Status
import brarono.app.core.data.model.support.Message
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.data.model.support.TicketInfo

class SupportTicketsInteractorImpl(
  private val supportTicketsRepository: SupportTicketsRepository,
  private val p2PTransactionRepository: P2PTransactionRepository
) : SupportTicketsInteractor {

    override suspend fun getTickets(): List<Ticket> =
        supportTicketsRepository.getTickets()

    override suspend fun getTicketInfo(ticketId: Long): TicketInfo =
        supportTicketsRepository.getTicketInfo(ticketId)

    override suspend fun createTicket(topic: String, description: String): Status =
        supportTicketsRepository.createTicket(topic, description)

    override suspend fun closeTicket(ticketId: Long): Status =
        supportTicketsRepository.closeTicket(ticketId)

    override suspend fun sendMessage(ticketId: Long, text: String, file: File?): Status =
        supportTicketsRepository.sendMessage(ticketId, text, file)

    override suspend fun getMessages(ticketId: Long): List<Message> =
        supportTicketsRepository.getMessages(ticketId)

    /**
     * Dispute confirmation is answered by the transaction repository's dispute status call with
     * the same id and donor flag, not by the support tickets repository.
     */
    override suspend fun confirmDispute(disputeId: Long, isDonor: Boolean): Status =
        p2PTransactionRepository.getDisputeStatus(disputeId, isDonor)

    override suspend fun markTicketRead(ticketId: Long): Status =
        supportTicketsRepository.markTicketRead(ticketId)

    /**
     * Asks the repository for the full ticket restrictions on every call and keeps only the
     * remaining seconds.
     */
    override suspend fun secsTillNextTicket(): Int {
      return supportTicketsRepository.getTicketsRestrictions().secsLeftTillNextTicket
    }
}
