package domain

import android.net.Uri
import app.preferences.SyncService
import app.repository.DomainProvider
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.bonus.WebPromotion

/**
 * Web promotion pages are pages of the site itself: the address is the site's domain, then the
 * language, then the page path. The page shows its own title, so none is given here.
 */
class WebPromotionInteractorImpl(
    private val domainProvider: DomainProvider,
    private val userSettingsRepository: UserSettingsRepository,
    private val userPreferences: SyncService,
) : WebPromotionInteractor {

    override suspend fun getWebPromotion(path: String, lang: String): WebPromotion {
        val site = Uri.parse(siteUrl(domainProvider.awaitDomain()))
        val uri = site.buildUpon()
            .appendEncodedPath(lang)
            .appendEncodedPath(path.trim('/'))
            .build()
        return WebPromotion(title = null, uri = uri)
    }

    override suspend fun getDomain(): String = domainProvider.awaitDomain()

    override fun getUserCookieKey(): String = userPreferences.getUserCookieKey()

    override fun getAuthToken(): String = userSettingsRepository.getToken()

    // The domain may come with or without its scheme; the page is always opened over https.
    private fun siteUrl(domain: String): String =
        if (domain.contains("://")) domain.trimEnd('/') else "https://" + domain.trim().trimEnd('/')
}
