/*
 * Binds an expandable drawer row: the shared bind fills title, description and icon, while a
 * separate arrow view shows the expanded state by rotation and reports expand or collapse
 * requests. Clicks on the row and on the arrow go to different callbacks.
 */
package app.ui.drawer

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import binding.TwoImageTextBinding
import brarono.app.core.data.model.drawer.DrawerExpandableItem
import brarono.app.core.data.model.drawer.DrawerItemId
import functions.TriFunction

class DrawerExpandableHolder(override val binding: TwoImageTextBinding) : DrawerItemHolder(binding) {

    override val titleView: AppCompatTextView = binding.textView1
    override val descriptionView: AppCompatTextView = binding.textView2
    override val iconView: AppCompatImageView = binding.imageView2

    fun bindExpandable(
        item: DrawerExpandableItem,
        onItemClick: ((DrawerItemId, String) -> Unit)?,
        onExpandItemClick: TriFunction<DrawerItemId, Boolean, String, Unit>?,
    ) {
        super.bind(item, onItemClick)
        // Unlike the row's description built in bind, this uses only the title, and it is empty
        // when titleRes is null.
        val contentDescription = item.itemInfo.titleRes?.let { titleRes -> binding.root.context.getString(titleRes) }.orEmpty()
        setExpandedRotation(item.isExpanded)
        binding.imageView1.setOnClickListener { view -> invokeExpandClick(onExpandItemClick, item, contentDescription, view) }
    }

    fun setExpandedRotation(expanded: Boolean) {
        // Upward arrow (180 degrees) when expanded, default orientation when collapsed.
        binding.imageView1.rotation = if (expanded) 180.0f else 0.0f
    }

    private fun invokeExpandClick(
        onExpandItemClick: TriFunction<DrawerItemId, Boolean, String, Unit>?,
        item: DrawerExpandableItem,
        contentDescription: String,
        view: View,
    ) {
        // Sends the opposite of the state captured at bind time, so an item bound with isExpanded
        // false reports true; the arrow's rotation does not change here but on the next bind or a
        // setExpandedRotation call.
        onExpandItemClick?.invoke(item.itemInfo.id, !item.isExpanded, contentDescription)
    }
}
