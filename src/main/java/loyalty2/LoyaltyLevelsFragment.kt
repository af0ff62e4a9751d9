package loyalty2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as p_2
import androidx.viewbinding.ViewBinding
import app.bonus.ui.LoyaltyLevelAdapter
import app.bonus.ui.TaskAdapter
import app.core.resources.StringRes
import app.dialogs.InfoDialog
import app.dialogs.LevelProgressDialog
import app.mystatus.widget.BaseMyStatusWidgetFragment
import app.res.DimenRefs
import app.res.ElementIds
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

    protected abstract val itemLayoutRes: Int

    /**
     * Lazy so viewModel5, supplied by the subclass, is not read before it is initialised.
     */
    private val levelsAdapter: TaskAdapter by lazy {
        TaskAdapter().apply {
            setOnToDoTaskClick(viewModel5::onTaskToDoClick)
        }
    }
    private val tasksAdapter: LoyaltyLevelAdapter by lazy {
        LoyaltyLevelAdapter(itemLayoutRes = itemLayoutRes)
    }

    abstract val viewModel5: VM

    /**
     * The dialog is cancelable; only the positive button cancels the bonus for taskId.
     */
    private fun showConfirmTaskDialog(taskId: String) {
        AlertDialog.Builder(requireContext())
            .h(StringRes.cancel_bonus_confirmation)
            .d(true)
            .n(StringRes.cancel_bonus_positive) { dialog, _ ->
                viewModel5.cancelBonus(taskId)
                dialog.dismiss()
            }
            .j(StringRes.cancel_bonus_negative) { dialog, _ -> dialog.dismiss() }
            .a()
            .show()
    }

    private fun showInfoDialog() {
        AlertDialog.Builder(requireContext())
            .h(StringRes.bonus_canceled_message)
            .d(true)
            .n(StringRes.bonus_canceled_positive) { dialog, _ -> dialog.dismiss() }
            .a()
            .show()
    }

    private fun showWagerInfo(
        type: Int,
        title: CharSequence,
        description: CharSequence,
        wagerAmount: String,
        minBetCount: String,
        minBetFactor: String
    ) {
        val dialog = InfoDialog.Factory.newInstance(
            type = type,
            title = title,
            description = description,
            wagerAmount = wagerAmount,
            minBetCount = minBetCount,
            minBetFactor = minBetFactor
        )
        dialog.show(requireActivity())
    }

    private fun showLevelDialog(levelTitle: CharSequence, tasksLeft: String, type: Int) {
        val dialog = LevelProgressDialog.Factory.newInstance(
            levelTitle = levelTitle,
            tasksLeft = tasksLeft,
            type = type
        )
        dialog.setOnReadMoreClick { viewModel5.openLoyaltyPage() }
        dialog.show(requireActivity())
    }

    /**
     * Open so subclasses can add to the layout; called again each time loyaltyInfo changes, so
     * every step must tolerate repeating.
     */
    open fun renderLoyaltyLevels(
        loyaltyLevelsInfo: List<LoyaltyLevelInfo>,
        currentLevelTasks: List<Task>
    ) {
        levelsContainer.isVisible = true
        levelTitle.isVisible = true
        levelIcon.isVisible = true
        emptyIcon.isVisible = false

        // Each snap to a new centred item asks the view model for that level's details.
        val snapPositionListener = object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                viewModel5.showLevelDetails(position)
            }
        }

        tasksRecycler.run {
            adapter = tasksAdapter
            layoutManager = ZoomCenterItemLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ).apply { setShrinkFactor(0.3f) }
            // A snap helper installs an on-fling listener, so a non-null value means one is
            // already attached; attaching twice would fail on repeated renders.
            if (onFlingListener == null) {
                attachSnapHelper(
                    p_2(),
                    onSnapPositionChangeListener = snapPositionListener
                )
            }
            // Padding of one item width plus both margins on each side lets the first and last
            // levels scroll to the centre.
            val sidePadding = (resources.getDimension(DimenRefs.level_item_width) +
                    resources.getDimension(DimenRefs.level_item_margin) * 2).toInt()
            setPadding(
                sidePadding,
                paddingTop,
                sidePadding,
                paddingBottom
            )
        }

        levelsRecycler.run {
            adapter = levelsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        // Data is set last, after adapters and layout managers are in place.
        levelsAdapter.setTasks(currentLevelTasks)
        tasksAdapter.setLevels(loyaltyLevelsInfo)
    }

    override fun renderState(prevUiState: UI?, uiState: UI) {
        super.renderState(prevUiState, uiState)
        // A null loyaltyInfo leaves the previous levels on screen instead of clearing them.
        if (prevUiState?.loyaltyInfo != uiState.loyaltyInfo) {
            uiState.loyaltyInfo?.run {
                renderLoyaltyLevels(loyaltyLevelsInfo, currentLevelTasks)
            }
        }
    }

    override fun handleSignal(uiSignal: LoyaltyUiSignal) {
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

    /**
     * Hides the details block as well, since the levels are meaningless when loyalty is
     * unavailable.
     */
    override fun showLoyaltyUnavailableWidget() {
        super.showLoyaltyUnavailableWidget()
        requireView().findViewById<View>(ElementIds.loyalty_details_block).isVisible = false
    }
}
