/*
 * Binds a list of tournament dates to RecyclerView rows showing the zero-padded day, short month
 * name and lottery and tournament counts, each coloured from the theme by selection state.
 * Selection lives in each date object's mutable selected flag rather than in the adapter, so
 * selectDate flips flags and redraws only the affected rows. Row clicks go to an optional listener
 * together with the row width.
 */
package app.tourney.dates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.pager.TourneyDateItemBinding
import app.bootstrap.ColorRes
import app.coroutines.DateFormatter
import app.coroutines.getThemeColor
import app.coroutines.tintView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import brarono.app.core.data.model.tourney.TourneysDateInfo

class TourneyDatesAdapter(private val context: Context) :
    RecyclerView.Adapter<TourneyDatesAdapter.DateViewHolder>() {

    private var listener: OnDateClickListener? = null
    /**
     * One Calendar is reused by every bind instead of allocating one per row; its time is
     * overwritten before each read.
     */
    private val calendar = Calendar.getInstance()
    private var dates: List<TourneysDateInfo> = emptyList()

    fun setDateClickListener(listener: OnDateClickListener?) {
        this.listener = listener
    }

    /**
     * Keeps the caller's list without copying it, so the caller's date objects carry the selection
     * flags; the whole list is redrawn because no diff is computed.
     */
    fun setDates(dates: List<TourneysDateInfo>) {
        this.dates = dates
        notifyDataSetChanged()
    }

    /**
     * Clears the flag on the previously selected row, sets it on the new one and redraws just
     * those two rows; reselecting the current date does nothing.
     */
    fun selectDate(date: TourneysDateInfo) {
        val index = indexOfDate(date)
        val selectedIndex = selectedIndex

        if (index == selectedIndex) {
            return
        }

        if (selectedIndex >= 0) {
            dates[selectedIndex].selected = false
            notifyItemChanged(selectedIndex)
        }

        dates[index].selected = true
        notifyItemChanged(index)
    }

    /**
     * A date not found by equals falls back to index 0, so selecting an unknown date selects the
     * first entry.
     */
    private fun indexOfDate(date: TourneysDateInfo): Int {
        val index = dates.indexOf(date)

        if (index < 0) {
            return 0
        }

        return index
    }

    /**
     * Linear scan returning the first date flagged selected, or -1 when none is; if several are
     * flagged, only the first counts.
     */
    val selectedIndex: Int
        get() {
            for (i in dates.indices) {
                if (dates[i].selected) {
                    return i
                }
            }

            return -1
        }

    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding =
            TourneyDateItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val date = dates[position]

        val binding = holder.binding

        calendar.timeInMillis = date.dateStartTime
        // Pads single-digit days with a leading zero, so the 7th shows 07 and the 12th shows 12.
        binding.tvDay.text = if (calendar[Calendar.DAY_OF_MONTH] > 9) calendar[Calendar.DAY_OF_MONTH].toString() else "0" + calendar[Calendar.DAY_OF_MONTH]
        // The LLL pattern gives the abbreviated standalone month name in the device locale.
        binding.tvMonth.text = DateFormatter.format(date.dateStartTime, SimpleDateFormat("LLL", Locale.getDefault()))

        val dayTextColor = context.getThemeColor(
            if (date.selected) ColorRes.dateTextColorSelected else ColorRes.dateTextColor
        )

        val monthTextColor = context.getThemeColor(
            if (date.selected) ColorRes.monthTextColorSelected else ColorRes.monthTextColor
        )

        val iconsTextColor = context.getThemeColor(
            if (date.selected) ColorRes.countTextColorSelected else ColorRes.dateTextColor
        )

        val iconsColor = context.getThemeColor(
            if (date.selected) ColorRes.iconTintColorSelected else ColorRes.iconTintColor
        )

        binding.container.isSelected = date.selected
        binding.ivTicket.tintView(iconsColor)
        binding.ivCup.tintView(iconsColor)
        binding.tvDay.setTextColor(dayTextColor)
        binding.tvMonth.setTextColor(monthTextColor)

        val lotteryCount = date.lotteryCount
        binding.tvLotteryCount.text = lotteryCount.toString()
        // Any positive count gets the active colour whatever the selection; a zero count uses the
        // selected or unselected count colour.
        binding.tvLotteryCount.setTextColor(if (lotteryCount > 0) context.getThemeColor(ColorRes.countTextColorActive) else iconsTextColor)

        val tournamentsCount = date.tourneysCount
        binding.tvTourneysCount.text = tournamentsCount.toString()
        binding.tvTourneysCount.setTextColor(if (tournamentsCount > 0) context.getThemeColor(ColorRes.countTextColorActive) else iconsTextColor)

        // The listener is read at click time, so a listener set after binding still receives
        // clicks; the row's current width is passed along.
        binding.getRoot().setOnClickListener { view ->
            if (listener != null) {
                listener!!.onDateClick(date, binding.getRoot().getWidth())
            }
        }
    }

    inner class DateViewHolder(val binding: TourneyDateItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    interface OnDateClickListener {
        fun onDateClick(date: TourneysDateInfo, itemWidth: Int)
    }
}
