/*
 * Contract for the coupon button: the selected outcome count as a stream and as a snapshot, plus
 * profile and sound-settings access.
 */
package app.coupon.fab

import interactors.ProfileStateSource
import interactors.SoundSettingsInteractor
import kotlinx.coroutines.flow.Flow

interface FabCouponInteractor : ProfileStateSource, SoundSettingsInteractor {
    fun observeOutcomesCount(): Flow<Int>
    fun getOutcomesCount(): Int
    fun stopTrace()
}
