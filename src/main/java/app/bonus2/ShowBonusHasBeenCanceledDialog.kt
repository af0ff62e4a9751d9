/*
 * Dialog event with no data; as a data object it is one shared instance.
 */
package app.bonus2

data object ShowBonusHasBeenCanceledDialog : BonusDialogEvent
