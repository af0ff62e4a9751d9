/*
 * Implements the version-update contract by delegating to repositories. It passes the configured
 * versionName to the version check and then records a SessionReset event and a log line.
 */
package app.update

import app.analytics.AnalyticsEvent.SessionReset
import app.logging.Logger
import app.repository.CheckVersionRepository
import app.repository.DomainProvider
import app.repository.EventTracker
import brarono.app.core.data.model.CheckVersion

internal class NewVersionUpdateInteractorImpl(
    private val versionName: String,
    private val analyticsRepository: EventTracker,
    private val domainRepository: DomainProvider,
    private val checkVersionRepository: CheckVersionRepository
) : VersionUpdateInteractor {

    /**
     * Suspends until the domain provider yields a domain.
     */
    override suspend fun getDomain(): String {
        val domain = domainRepository.awaitDomain()
        return domain
    }

    /**
     * If getCurrentVersion throws, no event is sent and nothing is logged.
     */
    override suspend fun checkUpdateAvailable(): CheckVersion {
        val checkVersion = checkVersionRepository.getCurrentVersion(versionName)
        analyticsRepository.sendEvent(SessionReset)
        Logger.log("checkVersion $checkVersion")
        return checkVersion
    }

}
