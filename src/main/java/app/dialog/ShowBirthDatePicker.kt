/*
 * A SaveDialogEvent that carries year, month and day as separate integers for the birth date
 * picker.
 */
package app.dialog

internal data class ShowBirthDatePicker(
    val year: Int,
    val month: Int,
    val day: Int
) : SaveDialogEvent
