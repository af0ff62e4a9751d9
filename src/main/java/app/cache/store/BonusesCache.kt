/*
 * Keeps the list of Bonus objects in a ChangeAwareValueCache tagged ProfileTab.BONUSES on the flow
 * passed in, the same kind of flow BalanceCache and UserProfileCache take with their own tabs;
 * storeBonuses overwrites the list and refresh clears it.
 */
package app.cache.store

import kotlinx.coroutines.flow.MutableSharedFlow
import app.core.common.ProfileTab
import callbacks.Dismissable
import brarono.app.core.data.model.bonus.Bonus
import sync.ChangeAwareValueCache

class BonusesCache(
    couponCachedDataChangeSubscription: MutableSharedFlow<ProfileTab>,
) : Dismissable {

    private val cache: ChangeAwareValueCache<List<Bonus>> = ChangeAwareValueCache(
        couponCachedDataChangeSubscription,
        ProfileTab.BONUSES,
    )

    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadBonuses(setIfEmpty: suspend () -> List<Bonus>): List<Bonus> {
        return cache.getOrLoad(setIfEmpty)
    }

    fun storeBonuses(data: List<Bonus>) {
        cache.set(data)
    }

}
