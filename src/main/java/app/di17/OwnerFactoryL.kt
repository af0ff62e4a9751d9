package app.di17

import app.bootstrap.BuildSettings
import app.coroutines.ThemeManager

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for ThemeManager construction.
 */
internal object OwnerFactoryL : Function2<Ju.a_2, Gu.a_2, ThemeManager> {
    /**
     * Stateless object; both dependencies are resolved from the given scope on each call, none
     * cached here.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): ThemeManager =
        ThemeManager(
            resources = ru.b_2.b(scope),
            buildSettings = scope.e<BuildSettings>(BuildSettings::class, null, null),
        )
}
