/*
 * Koin factory function that builds the coupon creator as a BettingServiceConnection bound to the
 * Android context the container was started with.
 */
package app.di17

import app.repository.BettingServiceConnection
import app.repository.CouponCreator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

internal object ApiClientFactory : Function2<Scope, ParametersHolder, CouponCreator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CouponCreator {
        // Android context registered in the container
        return BettingServiceConnection(scope.androidContext())
    }
}
