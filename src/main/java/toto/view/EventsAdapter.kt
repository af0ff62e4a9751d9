/*
 * Shows a drawing's events as cards in a RecyclerView, with one header row before them. Row 0
 * always gets the summary type, and every later row maps to events[position - 1], which is why the
 * item count is the event count plus one. onCreateViewHolder picks a layout from the type that
 * getItemViewType reports, and onBindViewHolder fills event cards from the shared drawing info.
 * Each card shows the match subcategory, the start time, the bet share per outcome, the two side
 * names and the score.
 */
package toto.view

import app.binding.screen.FourTextBinding
import app.binding.screen.TotoCardBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import brarono.app.core.data.model.toto.info.TotoDrawingInfo

/**
 * Every count and bind reads drawing with !!, so totoDrawingInfo.drawing must be non-null while
 * the list is shown.
 */
class EventsAdapter(private val totoDrawingInfo: TotoDrawingInfo) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class EventViewHolder(val binding: TotoCardBinding) : RecyclerView.ViewHolder(binding.root)

    private class SummaryViewHolder(private val binding: FourTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        /**
         * viewType values come only from getItemViewType, and any other value throws, so a new row
         * kind needs a branch here as well.
         */
        return when (viewType) {
            SUMMARY_ITEM_VIEW_TYPE -> {
                val binding = FourTextBinding.inflate(inflater, parent, false)
                SummaryViewHolder(binding)
            }

            ITEM_VIEW_TYPE -> {
                val binding = TotoCardBinding.inflate(inflater, parent, false)
                EventViewHolder(binding)
            }

            else -> throw RuntimeException("Unknown view holder type")
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the header row, so 3 events give 4 rows and row 3 shows events[2]. An
        // empty event list still gives the single header row.
        return totoDrawingInfo.drawing!!.events.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) SUMMARY_ITEM_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventViewHolder) {
            // Subtracts one to step past the header row, so event indices start at 0.
            bindEvent(holder.binding, position - 1)
        }
    }

    private fun bindEvent(binding: TotoCardBinding, position: Int) {
        val drawing = totoDrawingInfo.drawing!!
        val event = drawing.events[position]
        binding.oddsOne.text = event.line.match.lineSubcategory.title

        // beginAt is read as seconds and multiplied by 1000 because Date takes milliseconds. The
        // multiplication is done on a Long, so it does not overflow Int.
        val date = Date(event.line.match.beginAt.toLong() * 1000)
        val format: DateFormat = SimpleDateFormat("dd.MM   HH:mm", Locale.getDefault())
        binding.headerText.text = format.format(date)

        val outcome1Count: Double = event.betsOnOutcome1Count.toDouble()
        val outcomeXCount: Double = event.betsOnOutcomeXCount.toDouble()
        val outcome2Count: Double = event.betsOnOutcome2Count.toDouble()
        val sum = outcome1Count + outcomeXCount + outcome2Count

        // With no bets there is nothing to divide by, so each outcome shows a dash instead of a
        // percentage.
        if (sum == 0.0) {
            binding.outcomeOne.text = "-"
            binding.outcomeThree.text = "-"
            binding.outcomeTwo.text = "-"
        } else {
            val probabilities = doubleArrayOf(
                outcome1Count,
                outcomeXCount,
                outcome2Count
            )

            // Returns whole percentages. For counts 1, 1, 1 each share is 33.33, the floors add up
            // to 99, and the first of the equal fractions gets the extra point, which gives 34%,
            // 33% and 33%.
            val percentages = PercentCalculator.roundPercentages(probabilities)

            binding.outcomeOne.text = "${percentages[0].toInt()}%"
            // outcomeX goes into outcomeThree and outcome2 into outcomeTwo, so the view names do
            // not follow the outcome order.
            binding.outcomeThree.text = "${percentages[1].toInt()}%"
            binding.outcomeTwo.text = "${percentages[2].toInt()}%"
        }

        // Selection is set on every bind, so a reused holder drops any earlier selected state.
        binding.outcomeOne.isSelected = event.outcome1.status.toInt() == 220
        binding.outcomeThree.isSelected = event.outcomeX.status.toInt() == 220
        binding.outcomeTwo.isSelected = event.outcome2.status.toInt() == 220

        val splitTitle = event.line.match.title?.split(" - ")
        // Title and score fields are cleared unless both sides split out, so a reused
        // holder keeps no earlier text.
        if (splitTitle?.size == 2) {
            binding.oddsTwo.text = splitTitle[0].trim()
            binding.oddsFour.text = splitTitle[1].trim()
        } else {
            binding.oddsTwo.text = ""
            binding.oddsFour.text = ""
        }

        // A score such as "2:1" puts 2 in oddsThree and 1 in oddsFive. A null score, or text that
        // does not split into exactly two parts, clears both fields.
        val splitScore = event.line.match.score?.split(":")
        if (splitScore?.size == 2) {
            binding.oddsThree.text = splitScore[0].trim()
            binding.oddsFive.text = splitScore[1].trim()
        } else {
            binding.oddsThree.text = ""
            binding.oddsFive.text = ""
        }
    }

    companion object {
        /**
         * The two constants differ, so the two row kinds never share recycled holders.
         */
        private const val ITEM_VIEW_TYPE = 100_000_111
        private const val SUMMARY_ITEM_VIEW_TYPE = 100_000_001
    }

}
