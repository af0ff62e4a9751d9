/*
 * Records by name which tourneys participation was approved for. Approvals are read from a shared
 * file and from a file per user, and a name in either counts. approveTourney writes the union of
 * both sets plus the new name into the user's file only.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class TourneyParticipationStore(private val context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("tourney_participate_shared_prefs", Context.MODE_PRIVATE)

    fun isTourneyApproved(tourneyName: String, userId: Long): Boolean {
        val approvedTourneys = getApprovedTourneys(prefs)
        val approvedTourneysForUser = getApprovedTourneys(getUserPrefs(userId))
        return approvedTourneys.contains(tourneyName) || approvedTourneysForUser.contains(tourneyName)
    }

    fun approveTourney(tourneyName: String, userId: Long) {
        // A fresh set is built because the set returned by getStringSet must not be modified.
        val allApprovedTourneys = mutableSetOf<String>()
        allApprovedTourneys.addAll(getApprovedTourneys(prefs))
        allApprovedTourneys.addAll(getApprovedTourneys(getUserPrefs(userId)))
        allApprovedTourneys.add(tourneyName)

        getUserPrefs(userId)
            .edit()
            .putStringSet("participate_approved_tourneys", allApprovedTourneys)
            .apply()
    }

    private fun getApprovedTourneys(from: SharedPreferences): Set<String> {
        return from.getStringSet("participate_approved_tourneys", emptySet()).orEmpty()
    }

    private fun getUserPrefs(userId: Long): SharedPreferences {
        // User 42 gets the file "tourney_participate_shared_prefs_42".
        return context.getSharedPreferences("tourney_participate_shared_prefs_%d".format(userId), Context.MODE_PRIVATE)
    }
}
