package app.di17

import app.broadcast.command.MarketsUpdateProcessor
import kotlin.jvm.functions.Function2

private object LanguageCodeFactory : Function2<Ju.a_2, Gu.a_2, MarketsUpdateProcessor> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): MarketsUpdateProcessor {
        // The language code is resolved from the root scope
        val koin = scope.h()
        val qualifier = Hu.b_2.b("language_code")
        val scopeRegistry = koin.i()
        val rootScope = scopeRegistry.f()
        // The cast throws if the "language_code" definition resolves to something other than a
        // String.
        val string: Any = rootScope.e(String::class, qualifier, null)
        return MarketsUpdateProcessor(string as String)
    }
}
