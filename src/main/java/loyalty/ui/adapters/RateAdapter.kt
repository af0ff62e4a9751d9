/*
 * Lists ChargeRate entries as a currency code next to its rate; LoyaltyAdapter creates one of
 * these for each rates row it binds.
 */
package loyalty.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding8.RateItemBinding
import brarono.app.core.data.model.loyalty.Rates

class RateAdapter : RecyclerView.Adapter<RateAdapter.RateViewHolder>() {

    private var rates = mutableListOf<Rates.Data.ChargeRate>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RateViewHolder {
        val binding = RateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RateViewHolder, position: Int) = with(holder.binding) {
        currencyText.text = rates[position].currencyCode
        // The rate is shown through toString, with no rounding or number formatting applied here.
        rateText.text = rates[position].rate.toString()
    }

    override fun getItemCount() = rates.size

    /**
     * Replaces all rates with a copy of the list and rebinds every row, so the caller may reuse
     * its list afterwards.
     */
    fun submitList(list: List<Rates.Data.ChargeRate>) = rates.run {
        clear()
        addAll(list)
        notifyDataSetChanged()
    }

    class RateViewHolder(val binding: RateItemBinding) : RecyclerView.ViewHolder(binding.root)
}
