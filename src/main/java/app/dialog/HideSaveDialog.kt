/*
 * Save-dialog event with no data; as a data object it is one shared instance.
 */
package app.dialog

data object HideSaveDialog : SaveDialogEvent
