package app.history3

import androidx.recyclerview.widget.DiffUtil
import brarono.app.core.data.model.history.Data

/**
 * Diffs two history snapshots; rows are matched by their id field.
 */
class HistoryDiffCallback(
    private val oldList: List<Data>,
    private val newList: List<Data>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Compares every field, so a row whose id is unchanged is reported as changed when its status,
     * amount or another field differs.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
