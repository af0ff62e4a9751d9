/*
 * Implements the referral interactor by forwarding each call to an injected repository. Logic is
 * added in three places: countries narrow to the profile's country when set, banners are grouped
 * by size, and the balance is read from a history request spanning only today. It holds no state
 * of its own, so every value is fetched again on each call.
 */
package referral.interactor

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.Pair
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.referral.ReferralProgramHistory
import brarono.app.core.data.model.referral.ReferralProgramInfo
import app.repository.CountryRepository
import app.repository.DomainProvider
import app.repository.MessageSender
import app.repository.ReferralProgramApi
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository

class ReferralProgramInteractorImpl(
        private val domainRepository: DomainProvider,
        private val referralProgramRepository: ReferralProgramApi,
        private val profileRepository: UserSettingsRepository,
        private val clipBoardRepository: MessageSender,
        private val locationRepository: CountryRepository,
        private val translationsRepository: TranslationRepository
) : ReferralProgramInteractor {

    override suspend fun getTranslations(): Translations = translationsRepository.getTranslations()

    override fun isLoggedIn(): Boolean = profileRepository.isDarkTheme()
    override suspend fun getDomain(): String = domainRepository.awaitDomain()

    override suspend fun getCountries(): List<Country> {
        // A set profile country gives a one-element list and skips the full lookup. Only a null
        // country fetches the whole list.
        val userCountry = profileRepository.getUserProfile().country
        return if (userCountry != null) {
            listOf(userCountry)
        } else {
            locationRepository.getCountries()
        }
    }

    override suspend fun getReferralHistory(startDate: String, endDate: String, page: Int, limit: Int): ReferralProgramHistory {
        return referralProgramRepository.getReferralHistory(startDate, endDate, page, limit)
    }

    override suspend fun getReferralBanners(): List<Pair<String, List<String>>> {
        val banners = referralProgramRepository.getReferralBanners()
        val bannersPairs = mutableListOf<Pair<String, List<String>>>()
        // Builds one pair per entry of sizes, in that order. For example, sizes ["a","b"] with
        // banners of sizes a, a and c give ("a", two paths) and ("b", empty). The c banner is
        // dropped, and a repeated size yields a repeated pair.
        for (size in banners.sizes) {
            val currentSizeItems = banners.banners.filter { it.size == size }
                    .map { it.path }
            bannersPairs.add(Pair(size, currentSizeItems))
        }
        return bannersPairs
    }

    override suspend fun getReferralProgramInfo(updateCache: Boolean): ReferralProgramInfo {
        // updateCache is passed through unchanged.
        return referralProgramRepository.getReferralInfo(updateCache)
    }

    override suspend fun refreshReferralProgram() {
        referralProgramRepository.syncReferralProgram()
    }

    override suspend fun sendPhoneCode(phone: String) {
        referralProgramRepository.submitReferralPhone(phone)
    }

    override fun copyToClipboard(text: String) {
        // The text goes to MessageSender.showMessage; nothing else is done with it.
        clipBoardRepository.showMessage(text)
    }

    override suspend fun getReferralBalance(): String {
        // The balance comes with the history for today's date range
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // The device's default time zone makes "today" the local calendar date. Locale.ENGLISH
        // keeps the yyyy-MM-dd digits ASCII.
        dateFormat.timeZone = Calendar.getInstance().timeZone
        val currentDate = dateFormat.format(Date(System.currentTimeMillis()))
        // Start and end are both today's string, so the request covers a single day. Only the
        // balance field of the response is used.
        val referralHistory = referralProgramRepository.getReferralHistory(currentDate, currentDate)
        return referralHistory.balance
    }
}
