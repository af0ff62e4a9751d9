/*
 * Keeps the UserProfile in a ChangeAwareValueCache tagged ProfileTab.PROFILE on the flow passed
 * in; getOrLoadUserProfile fills it from the caller's loader, userProfile reads it without
 * loading, and refresh clears it.
 */
package app.cache.store

import kotlinx.coroutines.flow.MutableSharedFlow
import app.core.common.ProfileTab
import callbacks.Dismissable
import brarono.app.core.data.model.profile.UserProfile
import sync.ChangeAwareValueCache

class UserProfileCache(
    couponCachedDataChangeSubscription: MutableSharedFlow<ProfileTab>,
) : Dismissable {

    private val cache: ChangeAwareValueCache<UserProfile> = ChangeAwareValueCache(
        couponCachedDataChangeSubscription,
        ProfileTab.PROFILE,
    )

    override fun refresh() {
        cache.clear()
    }

    suspend fun getOrLoadUserProfile(setIfEmpty: suspend () -> UserProfile): UserProfile {
        return cache.getOrLoad(setIfEmpty)
    }

    val userProfile: UserProfile?
        get() = cache.get()

}
