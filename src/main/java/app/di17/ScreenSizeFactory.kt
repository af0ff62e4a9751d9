/*
 * Koin factory that builds the broadcast widget repository as a MatchRepositoryImpl. Its inputs
 * are the line API, the screen width Int registered by name in the root scope, the outcome width
 * checker and the markets update processor. The width is read through the root scope registry,
 * which needs Koin's internal API.
 */
@file:OptIn(KoinInternalApi::class)

package app.di17

import org.koin.core.annotation.KoinInternalApi
import api.LineApi
import app.broadcast.command.MarketsUpdateProcessor
import app.coroutines.OutcomeWidthChecker
import app.repository.BroadcastWidgetRepository
import app.repository.MatchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

internal object ScreenSizeFactory : Function2<Scope, ParametersHolder, BroadcastWidgetRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BroadcastWidgetRepository {
        val get: LineApi = scope.get(LineApi::class, null, null)
        // The screen width is resolved from the root scope
        val koin = scope.getKoin()
        val qualifier = named("screen_width")
        val scopeRegistry = koin.scopeRegistry
        val rootScope = scopeRegistry.rootScope
        // This lookup is typed Any, so the cast at the constructor call enforces Int. That cast
        // throws if the name holds a value of another type.
        val int: Any = rootScope.get(Int::class, qualifier, null)
        val get2: OutcomeWidthChecker = scope.get(OutcomeWidthChecker::class, null, null)
        val get3: MarketsUpdateProcessor = scope.get(MarketsUpdateProcessor::class, null, null)
        return MatchRepositoryImpl(
            get,
            int as Int,
            get2,
            get3
        )
    }
}
