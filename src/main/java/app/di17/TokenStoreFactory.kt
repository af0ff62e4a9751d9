package app.di17

import api.CasinoBonusApi
import app.repository.CasinoRepository
import app.repository.CasinoPromosAndFreespinsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Yields the casino promo code and freespin repository wrapping only the casino bonus API resolved
 * from the scope.
 */
internal object TokenStoreFactory : Function2<Scope, ParametersHolder, CasinoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CasinoRepository {
        return CasinoPromosAndFreespinsRepositoryImpl(scope.get(CasinoBonusApi::class, null, null))
    }
}
