package app.di17

import api.DradalorApi
import app.bootstrap.IntegerResources
import app.repository.CouponPromosAndFreebetsRepository
import app.repository.CouponPromosAndFreebetsRepositoryImpl
import kotlin.jvm.functions.Function2

private object ResourceIntegerFactory : Function2<Ju.a_2, Gu.a_2, CouponPromosAndFreebetsRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): CouponPromosAndFreebetsRepository {
        // Android context registered in the container
        val context2 = ru.b_2.b(scope)
        val resources = context2.resources
        // The coupon promos count comes from an integer resource, so it can vary by resource
        // qualifier. getInteger throws if the resource id is missing.
        val int = resources.getInteger(IntegerResources.coupon_promos_count)
        return CouponPromosAndFreebetsRepositoryImpl(
            scope.e(DradalorApi::class, null, null),
            int
        )
    }
}
