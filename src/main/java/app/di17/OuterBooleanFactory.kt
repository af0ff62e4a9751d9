/*
 * Provides a Boolean dependency taken from the module's isPokerEnabled on each call; scope and
 * parameters are unused.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

class OuterBooleanFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, Boolean> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): Boolean {
        return module.isPokerEnabled()
    }
}
