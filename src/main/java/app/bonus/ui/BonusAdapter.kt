/*
 * Shows a list of bonuses in a RecyclerView, one row per Bonus with title, rollover progress, time
 * left and balance. The host fills it through updateBonuses and must set both click callbacks
 * first; each row sends its bonus identifier or texts to them.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding10.ItemBonusBinding
import app.core.common.Currency2
import app.core.resources.ScoreIds.StringRes
import app.coroutines.DateFormatter
import brarono.app.core.data.model.bonus.Bonus

class BonusAdapter(
    private val currency: String,
) : RecyclerView.Adapter<BonusAdapter.BonusViewHolder>() {

    /**
     * Because this is lateinit, tapping a cancel or info button before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onCancelBonusClick: (String) -> Unit
    lateinit var onBonusInfoClick: (CharSequence, CharSequence) -> Unit

    /**
     * The adapter keeps its own list, so later changes to the list passed to updateBonuses do not
     * reach it.
     */
    private val bonuses = arrayListOf<Bonus>()

    fun updateBonuses(data: List<Bonus>) {
        bonuses.clear()
        bonuses.addAll(data)
        // Redraws every row, since no per-item difference is worked out.
        notifyDataSetChanged()
    }

    class BonusViewHolder(val binding: ItemBonusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder {
        val v = ItemBonusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return BonusViewHolder(v)
    }

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        val item = bonuses[position]

        // Update title
        holder.binding.tvTitle.text = item.titleTranslation

        // Cancel button
        holder.binding.btnCancel.setOnClickListener {
            onCancelBonusClick.invoke(item.identifier)
        }

        // Update rollover level

        val percent = item.rollingBalance / item.requiredRollingBalance * 100
        // Shows the rolled share scaled to 0..100 and truncated: 30 rolled of 120 required gives
        // 25.0, so progress 25.
        holder.binding.progressBonus.setProgress(percent.toInt())


        // Remaining milliseconds are taken once at bind time, turn negative after expiry, and
        // change only when the row is bound again.
        val time1 = item.expireAt.time
        val currentTime = System.currentTimeMillis()

        holder.binding.tvTimeLeft.text =
            DateFormatter.formatTimeLeft(holder.binding.root.context, time1 - currentTime)

        // Update active balance
        holder.binding.tvBalance.text =
            Currency2.format(currency, item.balance)

        // Info button
        holder.binding.btnInfo.setOnClickListener {
            onBonusInfoClick.invoke(item.titleTranslation, item.descriptionTranslation)
        }

        // A frozen bonus gets a fixed hint tooltip, and any other status shows rolled versus
        // required amounts as whole numbers.
        if (item.status == "frozen") {
            holder.binding.rollingContainer.setOnClickListener {
                holder.binding.progressBonus.showTooltip(holder.binding.root.context.getString(StringRes.bonus_frozen_hint))
            }
            holder.binding.progressBonus.restoreDrawables()
        } else {
            holder.binding.rollingContainer.setOnClickListener {
                holder.binding.progressBonus.showTooltip(
                    holder.binding.root.context.getString(
                        StringRes.bonus_rolling_progress,
                        item.rollingBalance.toInt(),
                        item.requiredRollingBalance.toInt()
                    )
                )
            }
        }
    }

    override fun getItemCount() = bonuses.size
}
