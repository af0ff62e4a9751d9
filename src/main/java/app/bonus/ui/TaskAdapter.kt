/*
 * Renders loyalty tasks, each either a quest or an achievement, as cards with an icon, a title, an
 * arc progress, an info tooltip and an action button. setTasks replaces the adapter's own list and
 * redraws it. onBindViewHolder branches first on the Task subtype and then on completion, which
 * decides the button text, enabled state, click handler and colour scheme. The only outward path
 * is onToDoTaskClick, which receives the task's type string when an unfinished task's button is
 * pressed, so the owner must assign it before any such press.
 */
package app.bonus.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding10.TaskItemBinding
import app.bootstrap.ColorRes2
import app.bootstrap.DrawableRes
import app.bootstrap.DrawableRes as DrawableRefs
import app.coroutines.getThemeColor
import app.coroutines.loadImage
import app.coroutines.setImageTint
import app.coroutines.showTooltip
import app.core.resources.StringRes
import brarono.app.core.data.model.loyalty.Achievement
import brarono.app.core.data.model.loyalty.AchievementWrapper
import brarono.app.core.data.model.loyalty.Quest
import brarono.app.core.data.model.loyalty.QuestWrapper
import brarono.app.core.data.model.loyalty.Task

class TaskAdapter : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {

    class TaskViewHolder(val binding: TaskItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * lateinit with no default: pressing an unfinished task's button before this is assigned
     * throws UninitializedPropertyAccessException. The argument is the quest type or the
     * achievement type string.
     */
    lateinit var onToDoTaskClick: (taskType: String) -> Unit
    /**
     * List owned by the adapter and changed only through setTasks; getItemCount and
     * onBindViewHolder read it.
     */
    private val tasks: MutableList<Task> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding).apply {
            // Holders are not returned to the recycled pool, so a new row gets freshly inflated
            // views rather than ones left over from another row's binding. For example, a quest
            // whose type matches none of the five cases keeps the layout's default icon and title.
            setIsRecyclable(false)
        }
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = tasks[position]
        // Only QuestWrapper and AchievementWrapper are bound; any other Task leaves the inflated
        // item as the layout defines it.
        when (task) {
            is QuestWrapper -> {
                holder.binding.apply {
                    val quest: Quest = task.quest
                    val context = this.root.context
                    // The quest type string selects a bundled icon and title string, one pair per
                    // known type. The same string is what onToDoTaskClick later receives.
                    when (quest.type) {
                        "casino_spin" -> {
                            ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableRefs.ic_task1
                                )
                            )
                            tvTitle.setText(
                                context.getString(StringRes.loyalty_task1)
                            )
                        }

                        "five_casino_spins" -> {
                            ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableRefs.ic_task4
                                )
                            )
                            tvTitle.setText(
                                context.getString(StringRes.loyalty_task2)
                            )
                        }

                        "first_casino_spin" -> {
                            ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableRefs.ic_task3
                                )
                            )
                            tvTitle.setText(
                                context.getString(StringRes.loyalty_task3)
                            )
                        }

                        "live_casino_spin" -> {
                            ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableRefs.ic_task5
                                )
                            )
                            tvTitle.setText(
                                context.getString(StringRes.loyalty_task4)
                            )
                        }

                        "profile_completing" -> {
                            ivIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    DrawableRefs.ic_task6
                                )
                            )
                            tvTitle.setText(
                                context.getString(StringRes.loyalty_task5)
                            )
                        }

                    }

                    // Quest counts are shown unclamped, unlike the achievement branch. Example: 7
                    // performed of 5 to finish shows "7/5", with the arc's max set to 5.
                    val maxProgress = quest.actionCountToFinish
                    val progress = quest.actionCountPerformed

                    arcProgress.max = maxProgress
                    arcProgress.progress = progress
                    tvProgress.text = "$progress/$maxProgress"
                    // The info icon uses the same performed >= toFinish test as the button below,
                    // so the icon and the button always agree on completion.
                    ivTaskInfo.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            if (quest.actionCountPerformed >= quest.actionCountToFinish)
                                DrawableRefs.ic_completed_loyalty
                            else
                                DrawableRefs.ic_not_completed_loyalty
                        )
                    )
                    // The tooltip shows the quest's translated description. The listener captures
                    // this quest, and every bind sets a fresh one.
                    ivTaskInfo.setOnClickListener {
                        it.showTooltip(quest.descriptionTranslation)
                    }

                    // A quest counts as complete once the performed count reaches the target, so
                    // going past the target shows it as completed too.
                    if (quest.actionCountPerformed >= quest.actionCountToFinish) {
                        // With the listener cleared and the button disabled, a completed quest
                        // never reaches onToDoTaskClick.
                        btnAction.setOnClickListener(null)
                        btnAction.setText(StringRes.loyalty_task_completed)
                        btnAction.isEnabled = false
                        // One theme colour drives the info tint, the arc's finished stroke and the
                        // colour strip, while the card background takes a separate level-completed
                        // colour. The else branch mirrors this with the not-completed pair.
                        context.getThemeColor(ColorRes2.loyaltyTaskCompletedColor)
                            .let { color ->
                                ivTaskInfo.setImageTint(color)
                                arcProgress.setFinishedStrokeColor(color)
                                cvTaskColor.setCardBackgroundColor(color)
                                cvTaskBackground.setCardBackgroundColor(
                                    context.getThemeColor(ColorRes2.loyaltyLevelCompletedColor)
                                )
                            }
                    } else {
                        // The click passes quest.type, the same string that chose the icon and
                        // title above.
                        btnAction.setOnClickListener {
                            onToDoTaskClick.invoke(quest.type)
                        }
                        btnAction.setText(StringRes.loyalty_task_to_do)
                        btnAction.isEnabled = true
                        context.getThemeColor(ColorRes2.loyaltyTaskNotCompletedColor)
                            .let { color ->
                                ivTaskInfo.setImageTint(color)
                                arcProgress.setFinishedStrokeColor(color)
                                cvTaskColor.setCardBackgroundColor(color)
                                cvTaskBackground.setCardBackgroundColor(
                                    context.getThemeColor(ColorRes2.loyaltyLevelNotCompletedColor)
                                )
                            }
                    }
                }
            }

            is AchievementWrapper -> {
                holder.binding.apply {
                    val achievement: Achievement = task.achievement
                    val context = this.root.context

                    // Achievements carry their own image and translated label, so no type mapping
                    // is needed. The info icon is the generic ic_info rather than a completed or
                    // pending mark.
                    ivIcon.loadImage(achievement.image)
                    tvTitle.text = achievement.labelTranslate
                    ivTaskInfo.setOnClickListener {
                        it.showTooltip(achievement.description)
                    }
                    ivTaskInfo.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_info))
                    // totalAmount wins when present, otherwise count is used. Examples:
                    // totalAmount 10.0 gives max 10, and totalAmount null with count 3 gives max
                    // 3. toInt truncates, so 9.9 gives 9.
                    val max: Int = achievement.totalAmount?.toInt() ?: achievement.count
                    // A null currentAmount counts as 0.0. Values above max are clamped to max, and
                    // others are truncated. Examples with max 10: 12.5 shows "10/10" and 3.7 shows
                    // "3/10".
                    val progress: Int =
                        (achievement.currentAmount ?: 0.0)
                            .let {
                                if (it > max) max else it.toInt()
                            }

                    arcProgress.max = max
                    arcProgress.progress = progress
                    tvProgress.text = "$progress/$max"
                    // Completion comes from the completed flag, not from the counts. An unflagged
                    // achievement at 10/10 still shows the to-do button, and a flagged one below
                    // max shows as completed.
                    if (achievement.completed) {
                        btnAction.setOnClickListener(null)
                        btnAction.setText(StringRes.loyalty_task_completed)
                        btnAction.isEnabled = false
                        context.getThemeColor(ColorRes2.loyaltyTaskCompletedColor)
                            .let { color ->
                                ivTaskInfo.setImageTint(color)
                                arcProgress.setFinishedStrokeColor(color)
                                cvTaskColor.setCardBackgroundColor(color)
                                cvTaskBackground.setCardBackgroundColor(
                                    context.getThemeColor(ColorRes2.loyaltyLevelCompletedColor)
                                )
                            }
                    } else {
                        btnAction.setOnClickListener {
                            // achievement.type goes to the same onToDoTaskClick callback that
                            // quests use, so the owner receives both kinds of type string through
                            // one handler.
                            onToDoTaskClick.invoke(achievement.type)
                        }
                        btnAction.setText(StringRes.loyalty_task_to_do)
                        btnAction.isEnabled = true
                        context.getThemeColor(ColorRes2.loyaltyTaskNotCompletedColor)
                            .let { color ->
                                ivTaskInfo.setImageTint(color)
                                arcProgress.setFinishedStrokeColor(color)
                                cvTaskColor.setCardBackgroundColor(color)
                                cvTaskBackground.setCardBackgroundColor(
                                    context.getThemeColor(ColorRes2.loyaltyLevelNotCompletedColor)
                                )
                            }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = tasks.size

    /**
     * The given elements are copied into the adapter's own list, so later changes to the caller's
     * list reach the display only through another setTasks call. notifyDataSetChanged then rebinds
     * all rows.
     */
    fun setTasks(tasks: List<Task>) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        notifyDataSetChanged()
    }
}
