/*
 * Implements the phone-number interactor by passing most calls on to three repositories, with the
 * Koin container supplying extra components at call time. A screen-flow value written through
 * setScreenFlow reaches observers through the repository's own flow, with nulls dropped. Checking
 * a code runs the repository check on the IO dispatcher. Only on success does it close every
 * registered Closable on the main thread and then reload the profile.
 */
package profile.phone.domain

import app.repository.CountryRepository
import app.repository.PhoneVerificationRepository
import app.repository.UserSettingsRepository
import callbacks.Closable
import callbacks.CurrencyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.phone.ScreenFlow
import brarono.app.core.data.model.profile.phone.SendCode
import brarono.app.core.data.model.profile.phone.SmsLimit
import org.koin.core.component.KoinComponent
import java.io.IOException

class PhoneNumberInteractorImpl(
    private val phoneNumberRepository: PhoneVerificationRepository,
    private val profileRepository: UserSettingsRepository,
    private val locationRepository: CountryRepository
) : PhoneNumberInteractor, KoinComponent {

    private val userProfileFlow = profileRepository.getUserProfileFlow()
    /**
     * Built once per instance, so every observeScreenFlow call returns this same flow, and null
     * values from the repository are never emitted.
     */
    private val screenFlowFlow = phoneNumberRepository.getScreenFlow().filterNotNull()

    override suspend fun getUserProfile(): UserProfile = profileRepository.getUserProfile()
    override suspend fun getSmsLimit(): SmsLimit = phoneNumberRepository.getSmsLimit()
    override fun observeResendTimer(millis: Long): Flow<Long> {
        return phoneNumberRepository.observeResendTimer(millis)
    }

    override suspend fun getCountries(): List<Country> =
        locationRepository.getCountries()

    override fun observePhoneNumber(): Flow<String?> {
        // Providers are looked up in Koin on each call, and the returned flow emits every value
        // that any of their currency flows emits, in arrival order.
        val currencyFlowProviders: List<CurrencyProvider> = getKoin().getAll()
        return currencyFlowProviders
            .map { it.getCurrencyFlow() }
            .merge()
    }

    override suspend fun checkAttachOrDetachPhoneCode(code: String, phoneNumber: String, detach: Boolean) {
        val checkCodeResponse = withContext(Dispatchers.IO) { phoneNumberRepository.checkCode(code, phoneNumber, detach) }
        if (!checkCodeResponse.success) {
            // Throwing here skips the closing and profile reload below, and a missing error
            // message falls back to this fixed text.
            throw IOException(checkCodeResponse.errorMessage ?: "Error while checking phone code")
        }
        // Close every registered component on the main thread
        withContext(Dispatchers.Main) {
            getKoin().getAll<Closable>().forEach { it.close() }
        }
        // Runs only after all Closable components have been closed, and the returned profile is
        // discarded.
        withContext(Dispatchers.IO) { profileRepository.getUserProfile(false) }
    }

    override suspend fun attachOrDetachPhoneNumber(phoneNumber: String, detach: Boolean): SendCode.SendingType {
        return phoneNumberRepository.sendCode(phoneNumber, detach).sendingType
    }

    override fun setScreenFlow(screenFlow: ScreenFlow) {
        phoneNumberRepository.setScreenFlow(screenFlow)
    }

    override fun observeScreenFlow(): Flow<ScreenFlow> = screenFlowFlow
}
