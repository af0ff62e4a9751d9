/*
 * Binds BannerRepository to BannersRepositoryImpl, supplying its three constructor arguments from
 * the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.BannerRepository

internal object TripleServiceFactoryW :
    Function2<Scope, ParametersHolder, BannerRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BannerRepository {

        // Types come from BannersRepositoryImpl's constructor, and caller parameters are unused.
        return app.repository.BannersRepositoryImpl(
           scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
