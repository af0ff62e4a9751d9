/*
 * Binds CyberSettingsListener to a ShortcutManagerImpl built from the Android context plus one
 * dependency resolved from the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.CyberSettingsListener
import org.koin.android.ext.koin.androidContext

internal object LocatedServiceFactoryX :
    Function2<Scope, ParametersHolder, CyberSettingsListener> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CyberSettingsListener {

        // get() infers its type from the second constructor parameter and throws if no matching
        // definition exists.
        return app.repository.ShortcutManagerImpl(

            scope.androidContext(),

            scope.get()

        )
    }
}
