package app.di17

import api.CasinoGameApi
import app.repository.CasinoGameRepository
import app.repository.PlayGameRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Builds the game repository from the container's context plus the game API. The context comes
 * first in the argument order.
 */
private object SettingsHolderFactory : Function2<Ju.a_2, Gu.a_2, CasinoGameRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): CasinoGameRepository {
        return PlayGameRepositoryImpl(
            // Android context registered in the container
            ru.b_2.b(scope),
            scope.e(CasinoGameApi::class, null, null)
        )
    }
}
