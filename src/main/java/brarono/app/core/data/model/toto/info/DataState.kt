/*
 * Holds three outcome check flags, all initially unchecked, plus an outcome error flag.
 */
package brarono.app.core.data.model.toto.info

class DataState {
    var checkedOutcomes = booleanArrayOf(false, false, false)
    var outcomeError = false
}
