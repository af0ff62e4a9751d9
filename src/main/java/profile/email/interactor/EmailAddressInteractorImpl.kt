/*
 * Runs email attach, verify and detach requests through EmailRepository and, on success, records
 * the new email status and clears the stored email state. A failed attach or detach request
 * becomes an IOException, while code checks return their EmailAttach result for the caller to
 * inspect. Koin supplies every registered Closable, which is closed after a confirmed code, and
 * every CurrencyProvider, whose flows feed the status messages.
 */
package profile.email.interactor

import callbacks.Closable
import callbacks.CurrencyProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import brarono.app.core.data.model.profile.email.EmailAttach
import brarono.app.core.data.model.profile.email.ScreenFlow
import org.koin.core.component.KoinComponent
import app.repository.EmailRepository
import java.io.IOException

class EmailAddressInteractorImpl(
    private val emailAddressRepository: EmailRepository
) : EmailAddressInteractor, KoinComponent {

    /**
     * The flow is fetched once at construction, so every getScreenFlow call returns this same
     * flow.
     */
    private val screenFlows = emailAddressRepository.getScreenFlow()

    override suspend fun checkEmailDetachCode(code: String): EmailAttach {
        // The repository result is returned unchanged, and local state is reset only when success
        // is true.
        return emailAddressRepository.attachEmailCode(code).apply {
            if (success) {
                emailAddressRepository.setEmail(null)
                emailAddressRepository.setEmailStatus("detached")
                emailAddressRepository.clearEmailState()
            }
        }
    }

    override suspend fun attachEmail(email: String) {
        val result = emailAddressRepository.attachEmail(email)
        if (!result.success) {
            // This throws before any state is written, so a failed request leaves the status and
            // email untouched.
            throw IOException(result.errorMessage ?: "Unknown error")
        }
        emailAddressRepository.setEmailStatus("confirmation_waiting")
        emailAddressRepository.setEmail(email)
        emailAddressRepository.clearEmailState()
    }

    override suspend fun checkEmailAttachCode(code: String): EmailAttach {
        return emailAddressRepository.verifyEmailCode(code).apply {
            if (success) {
                // Notify every registered component before updating the status
                getKoin().getAll<Closable>().forEach { it.close() }
                emailAddressRepository.setEmailStatus("confirmed")
                emailAddressRepository.clearEmailState()
            }
        }
    }

    override fun getStatusMessages(): Flow<String?> {
        // Providers are resolved on each call, so the merged flow covers those registered at that
        // moment.
        val collectors = getKoin().getAll<CurrencyProvider>()
        // Merges the flows of all registered providers into one
        return collectors.map { it.getCurrencyFlow() }.merge()
    }

    override suspend fun detachEmail(detachType: String) {
        val result = emailAddressRepository.detachEmail(detachType)
        // Only the code.sent status counts as success, and any other status throws.
        when (result.status) {
            "code.sent" -> {
                emailAddressRepository.setEmailStatus("detached_waiting")
                emailAddressRepository.clearEmailState()
            }
            else -> throw IOException("Unknown error")
        }
    }

    override fun getScreenFlow(): Flow<ScreenFlow?> = screenFlows

    override fun updateScreenFlow(screenFlow: ScreenFlow) {
        emailAddressRepository.setScreenFlow(screenFlow)
    }
}
