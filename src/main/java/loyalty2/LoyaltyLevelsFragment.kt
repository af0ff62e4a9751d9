/*
 * Shows a loyalty-level carousel and the current level's tasks inside the my-status widget, and
 * turns loyalty signals into dialogs. Subclasses provide the views, the loyalty type and the view
 * model. renderState passes each changed loyaltyInfo to renderLoyaltyLevels, which fills both
 * adapters and reports every snapped carousel position to viewModel.showLevelDetails. handleSignal
 * opens a dialog for each signal, and dialog buttons call back into the view model (cancelBonus,
 * openLoyaltyPage). The two adapters are created once, lazily, and reused on every render.
 */
package loyalty2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import app.bonus.ui.LoyaltyLevelAdapter
import app.bonus.ui.TaskAdapter
import app.core.resources.StringRes
import app.dialogs.InfoDialog
import app.dialogs.LevelProgressDialog
import app.mystatus.widget.BaseMyStatusWidgetFragment
import app.bootstrap.DimenRes
import app.bootstrap.IdRes
import ui.snap.OnSnapPositionChangeListener
import ui.snap.attachSnapHelper
import io.monolith.feature.my_status.utils.ZoomCenterItemLayoutManager
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo
import brarono.app.core.data.model.loyalty.Task

abstract class LoyaltyLevelsFragment<
        VB : ViewBinding,
        UI : LoyaltyUiStateBase<UI>,
        VM : BaseLoyaltyViewModel<UI>>
    : BaseMyStatusWidgetFragment<VB, UI, LoyaltyUiSignal, VM>() {

    protected abstract val levelsContainer: ViewGroup
    protected abstract val levelIcon: ImageView
    protected abstract val levelTitle: TextView
    protected abstract val emptyIcon: ImageView
    protected abstract val tasksRecycler: RecyclerView
    protected abstract val levelsRecycler: RecyclerView

    /**
     * Read only once, when the lazy tasksAdapter is built, so a value that changes later never
     * reaches the adapter.
     */
    protected abstract val loyaltyType: Int

    /**
     * Lazy so viewModel, supplied by the subclass, is not read before it is initialised.
     */
    private val levelsAdapter: TaskAdapter by lazy {
        TaskAdapter().apply {
            onToDoTaskClick = viewModel::onTaskClick
        }
    }
    /**
     * Built on the first render, and it becomes the adapter of levelsRecycler, the level carousel.
     */
    private val tasksAdapter: LoyaltyLevelAdapter by lazy {
        LoyaltyLevelAdapter(type = loyaltyType)
    }

    /**
     * viewModel.cancelBonus runs only from the positive button; the negative button, back or a
     * touch outside (cancelable) just close the dialog.
     */
    private fun showConfirmTaskDialog(taskId: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(StringRes.cancel_bonus_confirmation)
            .setCancelable(true)
            .setPositiveButton(StringRes.cancel_bonus_positive) { dialog, _ ->
                viewModel.cancelBonus(taskId)
                dialog.dismiss()
            }
            .setNegativeButton(StringRes.cancel_bonus_negative) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun showInfoDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(StringRes.bonus_canceled_message)
            .setCancelable(true)
            .setPositiveButton(StringRes.bonus_canceled_positive) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Passes the signal's wager fields through to InfoDialog, renaming minBetFactor to
     * minBetCoefficient.
     */
    private fun showWagerInfo(
        type: Int,
        title: CharSequence,
        description: CharSequence,
        wagerAmount: String,
        minBetCount: String,
        minBetFactor: String
    ) {
        val dialog = InfoDialog.create(
            type = type,
            title = title,
            description = description,
            wager = wagerAmount,
            betCount = minBetCount,
            minBetCoefficient = minBetFactor
        )
        dialog.show(requireActivity())
    }

    private fun showLevelDialog(levelTitle: CharSequence, tasksLeft: String, type: Int) {
        val dialog = LevelProgressDialog.create(
            levelTitle = levelTitle,
            tasksLeft = tasksLeft,
            type = type
        )
        // Read more closes nothing itself; it only asks the view model to open the loyalty page.
        dialog.onReadMoreClick = { viewModel.openLoyaltyPage() }
        dialog.show(requireActivity())
    }

    /**
     * May run many times; each call makes the level views visible, hides the empty icon and sets
     * the adapters and layout managers again before pushing new data.
     */
    open fun renderLoyaltyLevels(
        loyaltyLevelsInfo: List<LoyaltyLevelInfo>,
        currentLevelTasks: List<Task>
    ) {
        levelsContainer.isVisible = true
        levelTitle.isVisible = true
        levelIcon.isVisible = true
        emptyIcon.isVisible = false

        // A new listener is built on every call, but only the one passed to the first successful
        // attach is used.
        val snapPositionListener = object : OnSnapPositionChangeListener {
            override fun onSnapPositionChanged(position: Int) {
                viewModel.showLevelDetails(position)
            }
        }

        levelsRecycler.run {
            adapter = tasksAdapter
            layoutManager = ZoomCenterItemLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply { setShrinkFactor(0.3f) }
            // An attached SnapHelper becomes the RecyclerView's onFlingListener, so a non-null
            // listener means a helper from an earlier render is already there, and attaching a
            // second would make SnapHelper throw.
            if (onFlingListener == null) {
                attachSnapHelper(
                    PagerSnapHelper(),
                    onSnapPositionChangeListener = snapPositionListener
                )
            }
            // The same padding goes on both sides: one item width plus two margins, so a 200px
            // item with 10px margins gives 220px each side, truncated to Int.
            val sidePadding = (resources.getDimension(DimenRes.level_item_width) +
                    resources.getDimension(DimenRes.level_item_margin) * 2).toInt()
            setPadding(
                sidePadding,
                paddingTop,
                sidePadding,
                paddingBottom
            )
        }

        tasksRecycler.run {
            adapter = levelsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // levelsAdapter (a TaskAdapter) is the one shown in tasksRecycler, so tasks go there and
        // levels go to the carousel.
        levelsAdapter.setTasks(currentLevelTasks)
        tasksAdapter.setLevels(loyaltyLevelsInfo)
    }

    override fun renderState(prevUiState: UI?, uiState: UI) {
        super.renderState(prevUiState, uiState)
        // On the first render prevUiState is null, so any non-null loyaltyInfo is drawn; a null
        // loyaltyInfo draws nothing and leaves the previous views as they were.
        if (prevUiState?.loyaltyInfo != uiState.loyaltyInfo) {
            uiState.loyaltyInfo?.run {
                renderLoyaltyLevels(loyaltyLevelsInfo, currentLevelTasks)
            }
        }
    }

    override fun handleSignal(uiSignal: LoyaltyUiSignal) {
        // Signal types with no branch here fall through silently; ShowBonusHasBeenCanceledDialog
        // is matched by equality rather than by type.
        when (uiSignal) {
            is ShowLoyaltyLevelInfoDialog -> {
                showLevelDialog(uiSignal.levelTitle, uiSignal.tasksLeft, uiSignal.type)
            }

            is ShowBonusCancelDialog -> showConfirmTaskDialog(uiSignal.identifier)

            is ShowBonusInfoDialog -> with(uiSignal) {
                showWagerInfo(type, title, description, wager, betCount, minBetCoefficient)
            }

            ShowBonusHasBeenCanceledDialog -> showInfoDialog()
        }
    }

    override fun showLoyaltyUnavailableWidget() {
        super.showLoyaltyUnavailableWidget()
        // Runs after the base widget switches to the unavailable state; requireView throws if the
        // fragment has no view yet.
        requireView().findViewById<View>(IdRes.loyalty_details_block).isVisible = false
    }
}
