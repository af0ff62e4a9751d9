/*
 * Exposes a profile change signal and a current hasProfile flag.
 */
package interactors

import kotlinx.coroutines.flow.Flow

interface ProfileStateSource {
    val profileUpdates: Flow<Unit>
    val hasProfile: Boolean
}
