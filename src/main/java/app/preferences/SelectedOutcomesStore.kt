/*
 * Persists a selection of outcomes grouped by line. An index set under one key lists line ids, and
 * each line id is itself a key whose string set holds that line's outcome ids. Saving clears every
 * key the old index lists, then writes the new index and per-line sets in one edit. refresh() runs
 * the same clearing, and reading rebuilds a map from line id to outcome ids.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import callbacks.Dismissable
import brarono.app.core.data.model.SelectedOutcome

class SelectedOutcomesStore(context: Context) : Dismissable {

    private val prefs: SharedPreferences = context.getSharedPreferences("PREF_NAME_SELECTED_OUTCOMES", Context.MODE_PRIVATE)

    private fun clearStoredOutcomes() {
        val lineIdsKey = "PREF_SELECTED_OUTCOMES_LINE_IDS"
        // The per-line keys can only be found through the index, so it is read before anything is
        // removed.
        val selectedLinesIds = prefs.getStringSet(lineIdsKey, emptySet())

        prefs.edit().apply {
            selectedLinesIds.orEmpty().forEach { remove(it) }
            remove(lineIdsKey)
        }.apply()
    }

    override fun refresh() {
        clearStoredOutcomes()
    }

    fun hasSelectedOutcomes(): Boolean {
        val lineIdsKey = "PREF_SELECTED_OUTCOMES_LINE_IDS"
        val selectedLinesIds = prefs.getStringSet(lineIdsKey, emptySet())
        return !selectedLinesIds.isNullOrEmpty()
    }

    fun getSelectedOutcomesByLine(): HashMap<Long, List<Long>> {
        val lineIdsKey = "PREF_SELECTED_OUTCOMES_LINE_IDS"
        val result = HashMap<Long, List<Long>>()
        // With index {"7"} and key "7" holding {"1","2"}, the result is {7=[1, 2]}; list order
        // follows set iteration, and a non-numeric id makes toLong throw.
        prefs.getStringSet(lineIdsKey, emptySet()).orEmpty().forEach {
            val outcomesSet = prefs.getStringSet(it, emptySet())
            outcomesSet?.let { ids ->
                result[it.toLong()] = ids.map(String::toLong)
            }
        }
        return result
    }

    fun saveSelectedOutcomes(selectedOutcomes: List<SelectedOutcome>) {
        // Without this, a line missing from the new selection would keep its old per-line key
        // stored.
        clearStoredOutcomes() // always start fresh

        val lineIdsKey = "PREF_SELECTED_OUTCOMES_LINE_IDS"
        val lineIds = mutableSetOf<String>()
        selectedOutcomes.forEach { outcome ->
            lineIds += outcome.outcome.lineId.toString()
        }
        prefs.edit().apply {
            putStringSet(lineIdsKey, lineIds) // store line ids
            lineIds.forEach { lineId ->
                val outcomeIds = mutableSetOf<String>()
                selectedOutcomes.forEach { outcome ->
                    if (outcome.outcome.lineId.toString() == lineId) {
                        // Collecting into a set keeps each outcome id once per line.
                        outcomeIds += outcome.outcome.id.toString()
                    }
                }
                putStringSet(lineId, outcomeIds) // store outcome ids
            }
        }.apply()
    }
}
