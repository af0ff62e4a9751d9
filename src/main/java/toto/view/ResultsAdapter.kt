/*
 * Lists a drawing's prize results under one summary row in a RecyclerView. Row 0 always shows the
 * summary, and each later row maps to the winning result at position - 1. When
 * getWinningResultList returns null, the list has only the summary row, and that row hides its
 * winning label and list. Money amounts in the summary and in the result rows share one formatter
 * that groups digits with spaces, while the per-unit win amount is rounded to two decimals
 * instead.
 */
package toto.view

import app.binding.screen.ResultBinding
import app.binding.screen.SummaryBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.common.Currency2 as Currency
import numbers.removeCents
import resources.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

class ResultsAdapter(
    private val totoDrawingInfo: TotoDrawingInfo,
    currency: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the currency sign is kept. It is looked up once from the code passed in and used in the
     * summary title.
     */
    private val currency = Currency.fromCode(currency).sign
    /**
     * The grouping size comes from the last group of the pattern, which is three digits, and the
     * separator is a space, so 1234567 prints as "1 234 567". The pattern has no fraction digits.
     */
    private val decimalFormat = DecimalFormat("##,###,###,###").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = ','
            groupingSeparator = ' '
        }
    }

    private class ResultViewHolder(val binding: ResultBinding) : RecyclerView.ViewHolder(binding.root)

    private class SummaryViewHolder(val binding: SummaryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            SUMMARY_ITEM_VIEW_TYPE -> {
                val binding = SummaryBinding.inflate(inflater, parent, false)
                SummaryViewHolder(binding)
            }

            ITEM_VIEW_TYPE -> {
                val binding = ResultBinding.inflate(inflater, parent, false)
                ResultViewHolder(binding)
            }

            else -> throw RuntimeException("Unknown view holder type")
        }
    }

    override fun getItemCount(): Int {
        // A null result list counts as empty and gives the single summary row. With 5 results
        // there are 6 rows.
        return (totoDrawingInfo.drawing!!.getWinningResultList()?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) SUMMARY_ITEM_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class. Position 0 always gets the summary holder because
        // getItemViewType assigns it that type.
        if (holder is SummaryViewHolder) {
            bindSummary(holder.binding)
        } else if (holder is ResultViewHolder) {
            bindResult(holder.binding, position - 1)
        }
    }

    private fun bindSummary(binding: SummaryBinding) {
        val drawing = totoDrawingInfo.drawing!!

        // The currency sign is passed as the format argument of the summary title string.
        binding.titleText.text = binding.root.context.getString(R.string.toto_summary_title, currency)

        // A null jackpot or prize fund sets the text to null instead of a formatted number.
        binding.jackpotText.text = drawing.summary.jackpot?.let { decimalFormat.format(it.toDouble().removeCents()) }
        binding.prizeFundText.text = drawing.summary.prizeFund?.let { decimalFormat.format(it.toDouble().removeCents()) }

        binding.couponsText.text = drawing.summary.couponsCount.toString()
        binding.betSetsText.text = drawing.summary.betSetsCount.toString()

        // Visibility is set in both branches, so a recycled summary holder keeps no stale state.
        if (drawing.getWinningResultList() == null) {
            binding.winningLabel.visibility = View.GONE
            binding.winningList.visibility = View.GONE
        } else {
            binding.winningLabel.visibility = View.VISIBLE
            binding.winningList.visibility = View.VISIBLE
        }
    }

    private fun bindResult(binding: ResultBinding, position: Int) {
        val drawing = totoDrawingInfo.drawing!!
        // The !! is reached only for rows after the summary. Those rows exist only when the list
        // is non-null, because getItemCount counts a null list as zero.
        val result = drawing.getWinningResultList()!![position]

        binding.positionText.text = result.position.toString()
        binding.winningBetSetsText.text = result.winningBetSetsCount.toString()
        // HALF_DOWN sends an exact tie at the third decimal downward, so 2.125 gives 2.12 while
        // 2.126 gives 2.13.
        binding.amountText.text = BigDecimal(result.winAmountPerUnit).setScale(2, RoundingMode.HALF_DOWN).toString().format()
        binding.prizeFundText.text = decimalFormat.format(result.prizeFund.toDouble().removeCents())
    }

    companion object {
        /**
         * These values match those in EventsAdapter. Within this adapter they only need to differ
         * from each other.
         */
        private const val ITEM_VIEW_TYPE = 100_000_111
        private const val SUMMARY_ITEM_VIEW_TYPE = 100_000_001
    }

}
