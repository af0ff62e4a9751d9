/*
 * Shows a header row followed by one row per prize. Position 0 is always the header, so prize
 * index equals adapter position minus one. setPrizes stores the prizes and the user's leaderboard
 * place, then rebinds everything. Each prize row is tinted by its place. A prize without a place
 * shows a numeric range instead. The row whose place equals the user's place is highlighted.
 */
package ui.adapters2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes2
import app.coroutines.resolveThemeColor
import app.coroutines.setBackgroundTintRes
import app.core.resources.ScoreIds
import app.res2.PlaceColors
import app.res2.PlaceIcons
import brarono.app.core.data.model.tourney.Prize
import ui.binding2.PrizeHeaderBinding
import ui.binding2.PrizeItemBinding

class PrizeAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val prizes = arrayListOf<Prize>()
    /**
     * A null place from setPrizes is stored as 0, so while it is 0 only a prize whose place is 0
     * would be highlighted.
     */
    private var userPlace = 0

    fun setPrizes(prizes: List<Prize>, placeInLeaderboard: Int?) {
        this.userPlace = placeInLeaderboard ?: 0
        this.prizes.clear()
        this.prizes += prizes
        notifyDataSetChanged()
    }

    // One extra row for the header
    override fun getItemCount(): Int = prizes.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(PrizeHeaderBinding.inflate(inflater, parent, false))
            else -> PrizeViewHolder(PrizeItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_PRIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header has nothing to bind and returns here. This also keeps position 0 from
        // reaching prizes[position - 1].
        val prizeViewHolder = holder as? PrizeViewHolder ?: return
        // Position 0 is the header, so prizes are shifted by one
        val prize = prizes[position - 1]

        with(prizeViewHolder.binding) {
            val place = prize.place
            val range = prize.range

            // A place with no entry in colorsByPlace falls back to black for both the prize image
            // and the place badge.
            val colorRes = PlaceColors.colorsByPlace[place] ?: android.R.color.black
            titleView.text = prize.titleTranslation
            prizeImage.setBackgroundTintRes(colorRes)

            val isUserPlace: Boolean

            if (place == null) {
                placeLayout.visibility = View.GONE
                // Shows the smallest and largest values of the range. For example, a range holding
                // 11, 20 and 15 shows "11 - 20". A null or empty range prints "null - null".
                val from = range?.minOrNull()
                val to = range?.maxOrNull()
                rangeText.text = "$from - $to"
                isUserPlace = false
            } else {
                isUserPlace = place == userPlace
                // Places 1 to 3, and any zero or negative place, get the top-place icon. Higher
                // places get the default icon.
                if (place <= 3) {
                    topIcon.setImageResource(PlaceIcons.top_place)
                    placeImage.setImageResource(PlaceIcons.top_place)
                } else {
                    topIcon.setImageResource(PlaceIcons.default_place)
                    placeImage.setImageResource(PlaceIcons.default_place)
                }

                // Set back to VISIBLE because a recycled holder may come from a range row that hid
                // it.
                placeLayout.visibility = View.VISIBLE
                placeImage.setBackgroundTintRes(colorRes)
                placeText.text = place.toString()
                rangeText.text = context.getString(ScoreIds.place)
            }

            // Highlight the row of the current user's place
            if (isUserPlace) {
                topIcon.visibility = View.VISIBLE
                checkIcon.visibility = View.VISIBLE
                rangeText.setTextColor(Color.WHITE)
                titleView.setTextColor(Color.WHITE)
                root.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.user_place_background))
            } else {
                // Every property the highlight branch changes is reset here. Otherwise a recycled
                // row that once showed the user's place would stay highlighted.
                topIcon.visibility = View.GONE
                checkIcon.visibility = View.GONE
                rangeText.setTextColor(resolveThemeColor(context, android.R.attr.textColorPrimary))
                titleView.setTextColor(resolveThemeColor(context, android.R.attr.textColorPrimary))
                root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    private companion object {
        /**
         * Only compared with each other inside this class to tell the header from prize rows.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_PRIZE = 2
    }

    class PrizeViewHolder(val binding: PrizeItemBinding) : RecyclerView.ViewHolder(binding.root)

    class HeaderViewHolder(binding: PrizeHeaderBinding) : RecyclerView.ViewHolder(binding.root)

}
