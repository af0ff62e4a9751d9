/*
 * Builds the concrete CouponRepositoryImpl, with every constructor argument resolved from the Koin
 * scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.CouponRepositoryImpl

/**
 * As a class rather than an object, this factory needs an instance before Koin can use it.
 */
internal class SixDependencyFactoryW0 :
    Function2<Scope, ParametersHolder, app.repository.CouponRepositoryImpl> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CouponRepositoryImpl {

        // Each get() is typed by its argument position.
        return app.repository.CouponRepositoryImpl(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
        )
    }
}
