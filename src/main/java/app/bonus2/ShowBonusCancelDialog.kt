/*
 * Dialog event carrying the identifier and type of the bonus to cancel.
 */
package app.bonus2

data class ShowBonusCancelDialog(val identifier: String, val type: Int) : BonusDialogEvent
