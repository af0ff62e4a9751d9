/*
 * Passes zero for both overall scores to LiveStat, keeping only periodRes.
 */
package brarono.app.core.data.model.match

class SportWithSingleTeamStat(val periodRes: Int?) : LiveStat(0, 0)
