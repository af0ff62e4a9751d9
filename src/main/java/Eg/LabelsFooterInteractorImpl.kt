/*
 * Fulfils the footer contract by passing each call straight to one injected repository, with no
 * caching or reshaping.
 */
package Eg

import app.repository.FooterLogoProvider
import app.repository.UserSettingsRepository

class LabelsFooterInteractorImpl(
    private val refillMthodsRepository: FooterLogoProvider,
    private val profileRepository: UserSettingsRepository
) : LabelsFooterInteractor {

    override fun isProfileComplete(): Boolean {
        return profileRepository.isAuthorized()
    }

    /**
     * Suspends on getFooterLogo and returns only its logos list.
     */
    override suspend fun getLabelsFooterLogo(): List<String> {
        return refillMthodsRepository.getFooterLogo().logos
    }

}
