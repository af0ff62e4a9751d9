package app.di17

import app.coroutines.LocaleManager

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for String construction.
 */
internal object StringFactoryP : Function2<Ju.a_2, Gu.a_2, String> {
    /**
     * Requires a LocaleManager in the scope; resolution fails if none is registered there.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): String =
        scope.e<LocaleManager>(LocaleManager::class, null, null).language.backendCode
}
