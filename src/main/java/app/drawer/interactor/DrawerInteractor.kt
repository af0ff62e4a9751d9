/*
 * Declares the operations the drawer logic needs: the user profile as a stream and as a single
 * read, a version check, cache clearing, the unread message count, language listing and switching,
 * first-deposit info, a performance trace, and boolean feature checks. Most are suspend functions
 * and need a coroutine; getLanguages, isAuthorized, updateBalances and the trace calls are plain
 * calls.
 */
package app.drawer.interactor

import kotlinx.coroutines.flow.Flow
import app.core.common.Language
import brarono.app.core.data.model.CheckVersion
import brarono.app.core.data.model.first_deposit.FirstDepositInfo
import brarono.app.core.data.model.profile.UserProfile

interface DrawerInteractor {

    val userProfileFlow: Flow<UserProfile>

    suspend fun getUserProfile(): UserProfile

    suspend fun checkVersion(): CheckVersion

    suspend fun clearCache()

    suspend fun getUnreadMessagesCount(): Int

    fun getLanguages(): List<Language>

    suspend fun changeLanguage(language: Language)

    suspend fun getUnsignedFirstDepositInfo(): FirstDepositInfo

    fun startPerformanceTrace()

    fun stopPerformanceTrace()

    fun isAuthorized(): Boolean

    suspend fun isChatEnabled(): Boolean

    suspend fun isNotificationsEnabled(): Boolean

    suspend fun isBiometricEnabled(): Boolean

    suspend fun isCasinoEnabled(): Boolean

    suspend fun isVipEnabled(): Boolean

    suspend fun isReferralEnabled(): Boolean

    suspend fun isLiveChatEnabled(): Boolean

    suspend fun isBonusEnabled(): Boolean

    fun updateBalances(sportBalance: String, casinoBalance: String)
}
