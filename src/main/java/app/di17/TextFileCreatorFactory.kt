/*
 * Creates a new TextFileCreator from the Koin Android context on each call, without reading the
 * parameters holder or resolving anything else.
 */
package app.di17

import app.coroutines.TextFileCreator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

object TextFileCreatorFactory : Function2<KoinScope, ParametersHolder, TextFileCreator> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): TextFileCreator {
        return TextFileCreator(p1.androidContext())
    }
}
