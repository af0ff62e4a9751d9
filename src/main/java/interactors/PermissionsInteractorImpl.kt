/*
 * Answers whether payouts, refills and betting are permitted by combining repository permissions
 * with the user profile's frozen flag. Every method returns a false result without reading either
 * repository when isDarkTheme() is false. The betting and refill-or-payout checks open
 * ProfileIsFrozenScreen on the main dispatcher when the profile is frozen.
 */
package interactors

import app.navigation.Navigator
import app.repository.PermissionsRepository
import app.repository.UserSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import brarono.app.core.ui.navigation.ProfileIsFrozenScreen

class PermissionsInteractorImpl(
    private val permissionRepository: PermissionsRepository,
    private val profileRepository: UserSettingsRepository,
    private val navigator: Navigator
) : BettingAllowedInteractor {

    /**
     * First is true only when both payout and refill are allowed, and second is isFrozen; for
     * example, payout allowed, refill denied and a frozen profile give false to true.
     */
    override suspend fun getIdentifiedAndFrozen(): Pair<Boolean, Boolean> {
        if (!profileRepository.isDarkTheme()) {
            return false to false
        }
        val permission = permissionRepository.getPermissions()
        val profile = profileRepository.getUserProfile()

        val result1 = permission.payoutAllowed && permission.refillAllowed
        val result2 = profile.isFrozen

        return result1 to result2
    }

    override suspend fun getBettingAllowed(ignoreFrozen : Boolean): Boolean {
        if (!profileRepository.isDarkTheme()) {
            return false
        }
        val permission = permissionRepository.getPermissions()
        val profile = profileRepository.getUserProfile()

        val result = if (permission.bettingAllowed) {
            // With ignoreFrozen true, a frozen profile still gets true when betting is permitted,
            // and no redirect happens.
            if (profile.isFrozen && !ignoreFrozen) {
                withContext(Dispatchers.Main) {
                    navigator.navigate(ProfileIsFrozenScreen)
                }
                false
            } else {
                true
            }
        } else {
            false
        }
        return result
    }

    override suspend fun getRefillOrPayoutAllowed(): Boolean {
        if (!profileRepository.isDarkTheme()) {
            return false
        }
        val profile = profileRepository.getUserProfile()
        if (profile.isFrozen) {
            withContext(Dispatchers.Main) {
                navigator.navigate(ProfileIsFrozenScreen)
            }
        }
        // Permissions are not read here; only the frozen flag decides the result.
        return !profile.isFrozen
    }
}
