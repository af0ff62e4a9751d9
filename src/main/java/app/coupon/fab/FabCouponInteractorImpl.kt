/*
 * Maps the coupon repository's selected outcomes to a count and caches the latest value for
 * synchronous reads. Profile and sound-settings calls go to the injected interactors through
 * interface delegation.
 */
package app.coupon.fab

import app.repository.CouponRepository
import app.repository.PerformanceTraceController
import interactors.ProfileStateSource
import interactors.SoundSettingsInteractor
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class FabCouponInteractorImpl(
    couponRepository: CouponRepository,
    private val firebasePerformanceRepository: PerformanceTraceController,
    private val oneClickInteractor: SoundSettingsInteractor,
    private val profileInteractor: ProfileStateSource,
) : FabCouponInteractor,
    ProfileStateSource by profileInteractor,
    SoundSettingsInteractor by oneClickInteractor {

    // Latest size seen on the flow, kept for synchronous reads.
    private var outcomesCount = 0

    /**
     * The cache is written only inside onEach, so getOutcomesCount returns 0 until something
     * collects observeOutcomesCount. After that, each emission overwrites it; for example, a list
     * of 3 outcomes sets it to 3.
     */
    private val outcomesCountFlow = couponRepository.observeSelectedOutcomes()
        .map { it.size }
        .onEach { outcomesCount = it }

    override fun stopTrace() = firebasePerformanceRepository.startCouponTrace()

    override fun observeOutcomesCount() = outcomesCountFlow

    override fun getOutcomesCount(): Int = outcomesCount
}
