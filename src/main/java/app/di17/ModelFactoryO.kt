/*
 * Stateless Koin definition that builds a new FileSizeFormatter on every call, handing it the
 * Android context registered with the Koin application.
 */
package app.di17

import app.coroutines.FileSizeFormatter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

/**
 * Internal factory class for FileSizeFormatter construction.
 */
internal object ModelFactoryO : Function2<Scope, ParametersHolder, FileSizeFormatter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileSizeFormatter =
        FileSizeFormatter(scope.androidContext())
}
