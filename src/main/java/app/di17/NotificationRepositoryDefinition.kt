/*
 * Tells Koin how to construct the notifications repository: one API lookup followed by a single
 * constructor call, with no state kept between invocations.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.NotificationsApi
import app.repository.NotificationRepository
import app.repository.NotificationsRepositoryImpl

/**
 * Builds NotificationsRepositoryImpl from the NotificationsApi in the calling scope; parameters are
 * ignored.
 */
internal object NotificationRepositoryDefinition : Function2<KoinScope, ParametersHolder, NotificationRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): NotificationRepository {
        // Resolution throws if no NotificationsApi binding is reachable from p1.
        val api: NotificationsApi = p1.get(NotificationsApi::class, null, null)
        return NotificationsRepositoryImpl(api)
    }
}
