/*
 * Declares app rating prompt state (decline and open counts, rated flag), a rationale check, and
 * storage of a saved version name.
 */
package app.repository

interface SystemRepository {
    fun isRatingEnabled(): Boolean
    fun getDeclinedTimes(): Int
    fun getAppOpenedCount(): Int
    fun setRatingState(declinedTimes: Int, appOpened: Int)
    fun isRated(): Boolean
    fun shouldShowRationale(currentRationale: Boolean): Boolean
    fun getSavedVersionName(): String?
    fun setSavedVersionName(versionName: String)
}
