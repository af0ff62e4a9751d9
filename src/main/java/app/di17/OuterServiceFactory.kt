/*
 * Resolves GameLauncher, AuthGuard and Navigator from the scope and passes them to the module's
 * createGameFeature to obtain the DeepLinker; resolution fails if any of them is unregistered.
 */
package app.di17

import app.core.deeplink.DeepLinker
import app.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import interactors.AuthGuard
import interactors.GameLauncher
import org.koin.core.scope.Scope as KoinScope

class OuterServiceFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, DeepLinker> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): DeepLinker {
        return module.createGameFeature(p1.get<GameLauncher>(), p1.get<AuthGuard>(), p1.get<Navigator>())
    }
}
