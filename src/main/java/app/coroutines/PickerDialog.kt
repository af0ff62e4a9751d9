package app.coroutines

import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * A single-choice list shown over the screen of the tapped field; picking a row reports its index
 * and closes the dialog.
 */
object PickerDialog {

    fun create(anchor: View, items: List<CharSequence>, onSelected: (Int) -> Unit): AlertDialog =
        AlertDialog.Builder(anchor.context)
            .setItems(items.toTypedArray()) { dialog, index ->
                onSelected(index)
                dialog.dismiss()
            }
            .create()
}
