package app.di17

import app.repository.BettingServiceConnection
import app.repository.CouponCreator
import kotlin.jvm.functions.Function2

/**
 * The connection needs only the container's context and is exposed as a CouponCreator.
 */
private object ApiClientFactory : Function2<Ju.a_2, Gu.a_2, CouponCreator> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): CouponCreator {
        // Android context registered in the container
        return BettingServiceConnection(ru.b_2.b(scope))
    }
}
