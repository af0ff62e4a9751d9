/*
 * Tests that NewVersionUpdateInteractorImpl checks for an update with its installed version and
 * reports a session reset only after the check succeeds. The interactor is built with version
 * "1.2", a tracker that records only sendEvent calls, and a domain provider with fixed answers.
 * Each test supplies its own CheckVersionRepository, which either records the version asked or
 * throws. A success returns the repository's result and records one SessionReset; a failure
 * reaches the caller and records nothing.
 */
package app.update

import app.analytics.AnalyticsEvent
import app.analytics.Attribute
import brarono.app.core.data.model.deserialization_issue.DeserializationIssue
import app.core.common.Language
import app.repository.CheckVersionRepository
import app.repository.DomainProvider
import app.repository.EventTracker
import app.analytics.ProviderSelection
import brarono.app.core.data.model.CheckVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NewVersionUpdateInteractorImplTest {

    /**
     * Only sendEvent keeps anything; attributes, errors and the other calls are ignored, so events
     * holds analytics events in the order they were sent.
     */
    private class RecordingTracker : EventTracker {
        val events = mutableListOf<AnalyticsEvent>()
        override fun sendEvent(event: AnalyticsEvent, sendTo: ProviderSelection) { events += event }
        override fun sendAttribute(attribute: Attribute, sendTo: ProviderSelection) = Unit
        override fun sendError(throwable: Throwable) = Unit
        override fun sendDeserializationIssue(issue: DeserializationIssue) = Unit
        override fun refresh() = Unit
        override fun setUserId(userId: Long) = Unit
        override fun removeCookie(cookieKey: String) = Unit
        override fun setLanguage(lang: Language) = Unit
        override fun setCurrency(currency: String) = Unit
    }

    /**
     * Gives fixed answers: awaitDomain returns "localhost", getDomain returns null, the flow emits
     * nothing and setDomain does nothing.
     */
    private object NoDomain : DomainProvider {
        override suspend fun awaitDomain() = "localhost"
        override fun getDomain(): String? = null
        override fun getDomainFlow(): Flow<String> = emptyFlow()
        override fun setDomain(domain: String) = Unit
    }

    /**
     * "1.2" is the installed version that the interactor is expected to send to the repository.
     */
    private fun interactor(tracker: EventTracker, versions: CheckVersionRepository) =
        NewVersionUpdateInteractorImpl("1.2", tracker, NoDomain, versions)

    @Test
    fun aVersionCheckAsksForTheInstalledVersionAndThenResetsTheSession() = runBlocking {
        val asked = mutableListOf<String>()
        val tracker = RecordingTracker()
        val versions = object : CheckVersionRepository {
            override suspend fun getCurrentVersion(version: String, updateCache: Boolean): CheckVersion {
                asked += version
                return CheckVersion(updateAvailable = true, version = "1.3")
            }
        }

        val result = interactor(tracker, versions).checkUpdateAvailable()

        assertEquals(CheckVersion(updateAvailable = true, version = "1.3"), result)
        // The repository is asked exactly once, with the interactor's own version "1.2".
        assertEquals(listOf("1.2"), asked)
        // A successful check is followed by one SessionReset and no other event.
        assertEquals(listOf<AnalyticsEvent>(AnalyticsEvent.SessionReset), tracker.events)
    }

    @Test
    fun aFailedVersionCheckSendsNoEvent() = runBlocking {
        val tracker = RecordingTracker()
        val versions = object : CheckVersionRepository {
            override suspend fun getCurrentVersion(version: String, updateCache: Boolean): CheckVersion =
                throw java.io.IOException("offline")
        }

        // runCatching keeps the thrown exception so the test can check that an IOException from
        // the repository reaches the caller.
        val failure = runCatching { interactor(tracker, versions).checkUpdateAvailable() }.exceptionOrNull()

        assertTrue(failure is java.io.IOException)
        // No event on failure, so the session reset comes only after the repository has answered.
        assertEquals(emptyList<AnalyticsEvent>(), tracker.events)
    }
}
