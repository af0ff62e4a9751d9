/*
 * Renders a list of loyalty levels in a RecyclerView, one card per LoyaltyLevelInfo, with the
 * level number, an arc progress and marks chosen by the level's status. The adapter holds its own
 * copy of the list, and setLevels replaces it wholesale before every row is redrawn. Binding runs
 * in two independent passes. The level's status sets visibility, alpha and arc sweep. The
 * constructor's type then picks one colour and icon palette that every row of this adapter shares.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding10.LevelItemBinding
import app.bootstrap.ColorRes2 as ColorRes
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.bootstrap.DrawableRes as DrawableRefs
import app.coroutines.getThemeColor
import app.coroutines.setImageTint
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo

/**
 * type is fixed for the adapter's lifetime, and onBindViewHolder handles only the values 1 and 0.
 * Any other value leaves text colours, tints, icons and card backgrounds as the inflated layout or
 * the holder's previous binding set them.
 */
class LoyaltyLevelAdapter(private val type: Int) :
    RecyclerView.Adapter<LoyaltyLevelAdapter.LevelViewHolder>() {

    class LevelViewHolder(val binding: LevelItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Backing list owned by the adapter and changed only through setLevels; getItemCount and
     * onBindViewHolder both read it, so bound positions always index into the current contents.
     */
    private val levels: MutableList<LoyaltyLevelInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the item view itself. The parent
         * is still passed so the item root's layout params are resolved against it.
         */
        val binding = LevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        // Holders here are recycled, so a view property that a branch below leaves unset keeps
        // whatever value the row this holder last showed gave it.
        val loyaltyLevelInfo = levels[position]

        holder.binding.apply {
            // Both the main and the secondary label show the same level number; they differ only
            // in colour and alpha.
            tvLevel.text = loyaltyLevelInfo.level.toString()
            tvLevelSecondary.text = loyaltyLevelInfo.level.toString()
            arcProgress.max = loyaltyLevelInfo.progressMax
            arcProgress.progress = loyaltyLevelInfo.progress

            // Only statuses 0 to 3 have a branch. Any other value matches none, so the visibility,
            // alpha and arc angle from the holder's previous row stay as they were.
            when (loyaltyLevelInfo.status) {
                // level in progress: the counter card is shown
                0 -> {
                    ivFinished.isVisible = false
                    ivDone.isVisible = false
                    ivLock.isVisible = false
                    cvProgress.isVisible = true

                    // Example: progress 40 with progressMax 100 shows "40/100" on the counter
                    // card, next to the arc drawn with the same two values.
                    tvProgress.text = "${loyaltyLevelInfo.progress}/${loyaltyLevelInfo.progressMax}"
                    // Alphas are reset to full because a recycled holder may still carry the
                    // dimmed values written by the locked branch.
                    arcProgress.alpha = 1f
                    ivLoyalty.alpha = 1f
                    tvLevel.alpha = 1f
                    tvLevelSecondary.alpha = 1f
                    arcProgress.setArcAngle(289f)
                }

                // reached levels: the done mark is shown
                1, 3 -> {
                    // Statuses 1 and 3 share this branch, so the two render identically.
                    cvProgress.isVisible = false
                    ivFinished.isVisible = true
                    ivDone.isVisible = true
                    ivLock.isVisible = false

                    arcProgress.alpha = 1f
                    ivLoyalty.alpha = 1f
                    tvLevel.alpha = 1f
                    tvLevelSecondary.alpha = 1f
                    arcProgress.setArcAngle(335f)
                }

                // locked level: dimmed, with the lock mark
                2 -> {
                    // The main label is dimmed a little less (0.8) than the arc, icon and
                    // secondary label (0.7).
                    arcProgress.alpha = 0.7f
                    ivLoyalty.alpha = 0.7f
                    tvLevel.alpha = 0.8f
                    tvLevelSecondary.alpha = 0.7f
                    cvProgress.isVisible = false
                    // ivFinished is shown for locked levels just as for reached ones; only ivDone
                    // versus ivLock tells the two states apart.
                    ivFinished.isVisible = true
                    ivDone.isVisible = false
                    ivLock.isVisible = true
                    arcProgress.setArcAngle(330f)
                }
            }

            // This pass depends only on the adapter's type, never on the level, so every row gets
            // the same colours. It runs after the status pass and touches no visibility or alpha.
            when (type) {
                // Palette 1 mixes fixed colour resources read through ContextCompat with theme
                // attributes resolved through getThemeColor.
                1 -> {
                    tvLevel.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            ColorRes.gray_E9E9E9_default
                        )
                    )
                    tvLevelSecondary.setTextColor(
                        root.context.getThemeColor(ColorRes2.bgColorDuplicateItem)
                    )
                    tvProgress.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            ColorRes.gray_ABB0BA
                        )
                    )
                    ivLock.setImageTint(ContextCompat.getColor(root.context, ColorRes.gray_ABB0BA))
                    ivLoyalty.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            DrawableRes.ic_loyalty_small
                        )
                    )
                    cvLevel.setCardBackgroundColor(
                        root.context.getThemeColor(ColorRes2.stakeTextColor)
                    )
                    cvProgress.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            ColorRes.gray_ABB0BA
                        )
                    )
                    ivDone.setImageTint(ContextCompat.getColor(root.context, ColorRes.gray_ABB0BA))
                    ivFinished.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            DrawableRefs.finished_loyalty_level
                        )
                    )
                    arcProgress.setFinishedStrokeColor(
                        root.context.getThemeColor(ColorRes2.stakeTextColor)
                    )
                    arcProgress.setEmptyStrokeColor(
                        root.context.getThemeColor(ColorRes2.loyaltyProgressColor)
                    )
                    tvLevelSecondary.setTextColor(
                        root.context.getThemeColor(ColorRes2.bgColorDuplicateItem)
                    )
                }

                // Palette 0 resolves every colour from theme attributes and uses the _settings
                // drawable variants for the loyalty icon and the finished mark.
                0 -> {
                    tvLevel.setTextColor(
                        root.context.getThemeColor(
                            ColorRes2.dropdownCardNotActiveTextColor
                        )
                    )
                    tvLevelSecondary.setTextColor(
                        root.context.getThemeColor(
                            ColorRes2.fastBetErrorColor
                        )
                    )
                    tvProgress.setTextColor(
                        root.context.getThemeColor(
                            ColorRes2.bottomNavNotActiveColor
                        )
                    )
                    ivLock.setImageTint(
                        root.context.getThemeColor(ColorRes2.bottomNavNotActiveColor)
                    )
                    ivLoyalty.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            DrawableRes.ic_loyalty_small_settings
                        )
                    )
                    cvLevel.setCardBackgroundColor(
                        root.context.getThemeColor(ColorRes2.promoCodeAction)
                    )
                    cvProgress.setCardBackgroundColor(
                        root.context.getThemeColor(ColorRes2.bottomNavNotActiveColor)
                    )
                    ivDone.setImageTint(
                        root.context.getThemeColor(ColorRes2.bottomNavNotActiveColor)
                    )
                    ivFinished.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            DrawableRefs.finished_loyalty_level_settings
                        )
                    )
                    arcProgress.setFinishedStrokeColor(
                        root.context.getThemeColor(ColorRes2.promoCodeAction)
                    )
                    arcProgress.setEmptyStrokeColor(
                        root.context.getThemeColor(ColorRes2.stakeCardBackground)
                    )
                    tvLevelSecondary.setTextColor(root.context.getThemeColor(ColorRes2.fastBetErrorColor))
                }
            }
        }
    }

    override fun getItemCount(): Int = levels.size

    /**
     * Clears and refills the adapter's own list, then calls notifyDataSetChanged, so every visible
     * row is rebound without per-item animations. An empty list leaves nothing to display.
     */
    fun setLevels(listLevelInfo: List<LoyaltyLevelInfo>) {
        levels.clear()
        levels.addAll(listLevelInfo)
        notifyDataSetChanged()
    }
}
