/*
 * A single stateless SaveDialogEvent; as a data object it gets equality and a readable toString.
 */
package app.dialog

data object ShowSaveDialog : SaveDialogEvent
