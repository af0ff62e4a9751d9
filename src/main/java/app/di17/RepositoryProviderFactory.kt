package app.di17

import app.repository.CasinoRepository2
import app.repository.CasinoRepositoryImpl
import api.CasinoApi
import kotlin.jvm.functions.Function2

/**
 * Yields a casino repository wrapping only the casino API resolved from the scope.
 */
private object RepositoryProviderFactory : Function2<Ju.a_2, Gu.a_2, CasinoRepository2> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): CasinoRepository2 {
        return CasinoRepositoryImpl(scope.e(CasinoApi::class, null, null))
    }
}
