/*
 * Koin factory that builds the match odds state as a MatchBroadcastRepositoryImpl. It passes
 * whether the device reports the picture-in-picture system feature, along with the line API and
 * the markets update processor.
 */
package app.di17

import api.LineApi
import app.broadcast.command.MarketsUpdateProcessor
import app.repository.MatchBroadcastRepositoryImpl
import app.repository.MatchOddsState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

internal object PictureInPictureFactory : Function2<Scope, ParametersHolder, MatchOddsState> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MatchOddsState {
        // The feature check runs on every factory call and yields false on devices that lack
        // picture-in-picture.
        val systemFeature = scope.androidContext().packageManager.hasSystemFeature("android.software.picture_in_picture")
        val get: LineApi = scope.get(LineApi::class, null, null)
        val get2: MarketsUpdateProcessor = scope.get(MarketsUpdateProcessor::class, null, null)
        return MatchBroadcastRepositoryImpl(systemFeature, get, get2)
    }
}
