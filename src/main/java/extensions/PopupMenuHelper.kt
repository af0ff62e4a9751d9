package extensions

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow

/**
 * Drop-down menus anchored to a view.
 */
object PopupMenuHelper {

    /**
     * Builds (does not show) a list of the given items under the anchor; picking one closes the
     * list and hands its index to onSelected.
     */
    fun showCardMenu(anchor: View, items: List<String>, onSelected: (Int) -> Unit): ListPopupWindow {
        return ListPopupWindow(anchor.context).apply {
            anchorView = anchor
            setAdapter(ArrayAdapter(anchor.context, android.R.layout.simple_list_item_1, items))
            isModal = true
            setOnItemClickListener { _, _, position, _ ->
                onSelected(position)
                dismiss()
            }
        }
    }
}
