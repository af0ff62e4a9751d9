/*
 * Returns ReferralProgramRepositoryImpl, typed as ReferralProgramApi, constructed from the
 * ReferralApi found in the calling Koin scope; the parameters holder is not read.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.ReferralApi
import app.repository.ReferralProgramApi
import app.repository.ReferralProgramRepositoryImpl

internal object ReferralProgramDefinition : Function2<KoinScope, ParametersHolder, ReferralProgramApi> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): ReferralProgramApi {
        val api: ReferralApi = p1.get(ReferralApi::class, null, null)
        return ReferralProgramRepositoryImpl(api)
    }
}
