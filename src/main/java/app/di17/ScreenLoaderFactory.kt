package app.di17

import app.preferences.SystemPrefs
import app.repository.SystemRepository
import app.repository.SystemRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Builds the system repository from the container's context and the system preferences, in that
 * order.
 */
private object ScreenLoaderFactory : Function2<Ju.a_2, Gu.a_2, SystemRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): SystemRepository {
        return SystemRepositoryImpl(
            // Android context registered in the container
            ru.b_2.b(scope),
            scope.e(SystemPrefs::class, null, null)
        )
    }
}
