/*
 * Creates a new MessageFactory with no arguments on each call, using neither the scope nor the
 * parameters.
 */
package app.di17

import app.coroutines.MessageFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

object MessageFactoryProvider : Function2<KoinScope, ParametersHolder, MessageFactory> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): MessageFactory {
        return MessageFactory()
    }
}
