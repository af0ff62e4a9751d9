package app.di17

import api.LineApi
import app.broadcast.command.MarketsUpdateProcessor
import app.repository.MatchBroadcastRepositoryImpl
import app.repository.MatchOddsState
import kotlin.jvm.functions.Function2

private object PictureInPictureFactory : Function2<Ju.a_2, Gu.a_2, MatchOddsState> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): MatchOddsState {
        // Checked once at creation, so the picture-in-picture support value is fixed for this
        // instance. A false value is still passed through rather than failing.
        val systemFeature = ru.b_2.b(scope).packageManager.hasSystemFeature("android.software.picture_in_picture")
        val get: LineApi = scope.e(LineApi::class, null, null)
        val get2: MarketsUpdateProcessor = scope.e(MarketsUpdateProcessor::class, null, null)
        return MatchBroadcastRepositoryImpl(systemFeature, get, get2)
    }
}
