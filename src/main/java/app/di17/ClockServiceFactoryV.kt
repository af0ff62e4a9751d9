/*
 * Koin definition function that binds MessageSender to a ClipboardManagerImpl.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.MessageSender
import org.koin.android.ext.koin.androidContext

internal object ClockServiceFactoryV :
    Function2<Scope, ParametersHolder, MessageSender> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MessageSender {

        // androidContext() throws unless an Android context was registered when Koin was started.
        return app.repository.ClipboardManagerImpl(

            scope.androidContext()

        )
    }
}
