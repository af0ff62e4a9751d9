package app.di17

import app.core.deeplink.CreatioInteractor
import app.core.deeplink.CreatioInteractorImpl
import app.navigation.Navigator
import app.repository.EventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Binds CreatioInteractor to its implementation using the scope's EventTracker and Navigator.
 */
object DataSourceFactory : Function2<KoinScope, ParametersHolder, CreatioInteractor> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): CreatioInteractor {
        return CreatioInteractorImpl(p1.get<EventTracker>(), p1.get<Navigator>())
    }
}
