/*
 * Koin factory that builds the coupon promos and freebets repository. It uses the FreebetApi and
 * an integer count read from the app resources through the container's Android context.
 */
package app.di17

import api.FreebetApi
import app.bootstrap.IntegerResources
import app.repository.CouponPromosAndFreebetsRepository
import app.repository.CouponPromosAndFreebetsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

internal object ResourceIntegerFactory : Function2<Scope, ParametersHolder, CouponPromosAndFreebetsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CouponPromosAndFreebetsRepository {
        // Android context registered in the container
        val context2 = scope.androidContext()
        val resources = context2.resources
        // getInteger throws Resources.NotFoundException if the id has no integer resource, and the
        // value read can vary by resource qualifier.
        val int = resources.getInteger(IntegerResources.coupon_promos_count)
        return CouponPromosAndFreebetsRepositoryImpl(
            scope.get(FreebetApi::class, null, null),
            int
        )
    }
}
