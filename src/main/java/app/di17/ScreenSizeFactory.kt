package app.di17

import api.LineApi
import app.broadcast.command.MarketsUpdateProcessor
import app.coroutines.ColumnCalculator
import app.repository.BroadcastWidgetRepository
import app.repository.MatchRepositoryImpl
import kotlin.jvm.functions.Function2

private object ScreenSizeFactory : Function2<Ju.a_2, Gu.a_2, BroadcastWidgetRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): BroadcastWidgetRepository {
        val get: LineApi = scope.e(LineApi::class, null, null)
        // The screen width is resolved from the root scope
        val koin = scope.h()
        val qualifier = Hu.b_2.b("screen_width")
        val scopeRegistry = koin.i()
        val rootScope = scopeRegistry.f()
        // Resolved as Int under the "screen_width" qualifier. The later cast throws if another
        // type was registered under that name.
        val int: Any = rootScope.e(Int::class, qualifier, null)
        val get2: ColumnCalculator = scope.e(ColumnCalculator::class, null, null)
        val get3: MarketsUpdateProcessor = scope.e(MarketsUpdateProcessor::class, null, null)
        return MatchRepositoryImpl(
            get,
            int as Int,
            get2,
            get3
        )
    }
}
