/*
 * Returns RefillPacketsRepositoryImpl typed as PromoCodeRepository, built from the RefillPacketApi
 * resolved in the calling Koin scope; nothing is read from the parameters holder.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.RefillPacketApi
import app.repository.PromoCodeRepository
import app.repository.RefillPacketsRepositoryImpl

internal object RefillPacketsRepositoryDefinition : Function2<KoinScope, ParametersHolder, PromoCodeRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): PromoCodeRepository {
        val api: RefillPacketApi = p1.get(RefillPacketApi::class, null, null)
        return RefillPacketsRepositoryImpl(api)
    }
}
