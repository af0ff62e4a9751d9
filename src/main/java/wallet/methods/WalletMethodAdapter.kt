/*
 * Fills card rows from a fixed list of wallet methods. Each bound row gets its item, the shared
 * currency string and both click callbacks. The adapter keeps no state beyond what it was
 * constructed with, so changing the list means creating a new adapter.
 */
package wallet.methods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding11.CardRowBinding
import brarono.app.core.data.model.wallet.WalletMethod

class WalletMethodAdapter<T : WalletMethod>(
    private val items: List<T>,
    private val currency: String,
    private val onMethodClick: (T, Int) -> Unit,
    private val onMethodInfoClick: (String) -> Unit
) : RecyclerView.Adapter<WalletMethodViewHolder<T>>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WalletMethodViewHolder<T>, position: Int) {
        holder.bind(items[position], currency, onMethodClick, onMethodInfoClick)
    }

    /**
     * There is one row type. The row is inflated without attaching to the parent, because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletMethodViewHolder<T> {
        return WalletMethodViewHolder(
            CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
