/*
 * Renders the sport loyalty screen on top of a shared levels fragment. The base class gets this
 * screen's recyclers, title, dots container and icons through the overridden properties. This
 * class adds the active bonus card, the selected level's details with status styling, and the
 * footer text. Each render compares the previous and new UI state, so the bonus card is rebound
 * only when showBonus changes and level details only when levelInfo changes. Level details and
 * recycler scrolling are deferred through postIfAttached.
 */
package app.bonus3

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.ColorRes
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.coroutines.resolveColor
import app.coroutines.setBackgroundTint
import app.bootstrap.DrawableRes
import io.monolith.feature.my_status.databinding.FragmentMyStatusLoyaltySportBinding
import loyalty2.LoyaltyLevelsFragment
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo
import brarono.app.core.data.model.loyalty.Task
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltySportFragment : LoyaltyLevelsFragment<FragmentMyStatusLoyaltySportBinding, SportLoyaltyUiState, SportLoyaltyViewModel>() {

    override val viewModel by viewModel<SportLoyaltyViewModel>()

    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentMyStatusLoyaltySportBinding
        get() = FragmentMyStatusLoyaltySportBinding::inflate

    override val levelsRecycler: RecyclerView
        get() = binding.rvLevels

    override val tasksRecycler: RecyclerView
        get() = binding.rvTasks

    override val levelTitle: TextView
        get() = binding.tvLevelBonusesTitle

    override val loyaltyType: Int
        get() = 1

    override val levelsContainer: LinearLayout
        get() = binding.vgDots

    override val levelIcon: AppCompatImageView
        get() = binding.ivInfo

    override val emptyIcon: AppCompatImageView
        get() = binding.ivStatus

    override fun unbindUiState() {
        // No state to destroy
    }

    /**
     * Adapters are detached before super runs, so neither recycler keeps its adapter after the
     * view is destroyed.
     */
    override fun onDestroyView() {
        binding.rvLevels.adapter = null
        binding.rvTasks.adapter = null
        super.onDestroyView()
    }

    override fun renderState(prevUiState: SportLoyaltyUiState?, uiState: SportLoyaltyUiState) {
        super.renderState(prevUiState, uiState)

        // On the first render prevUiState is null, so a non-null showBonus binds the card. A null
        // showBonus compares equal to null, so hideCurrentLevel is not called and the card keeps
        // its layout visibility.
        if (prevUiState?.showBonus != uiState.showBonus) {
            with(uiState.showBonus) {
                if (this != null) {
                    bindCurrentLevel(
                        title,
                        identifier,
                        progress,
                        expireMillis,
                        bonusSum,
                        bonusDisabled,
                        wager,
                        betCount,
                        minBetCoefficient
                    )
                } else {
                    hideCurrentLevel()
                }
            }
        }

        if (prevUiState?.levelInfo != uiState.levelInfo) {
            with(uiState.levelInfo) {
                // The pair holds the selected level index first and that level's info second. A
                // null levelInfo leaves the previous details on screen.
                if (this != null) showLevelChange(first, second)
            }
        }
    }

    private fun bindCurrentLevel(
        title: CharSequence,
        identifier: String,
        progress: Int,
        expireTime: Long,
        bonusSum: CharSequence,
        isBonusDisabled: Boolean,
        wager: String,
        betCount: String,
        minBetCoefficient: String
    ) {
        binding.bottomCard.apply {
            isVisible = true

            binding.valueText.text = title
            // Listeners are replaced on every bind, so each click uses the values from the latest
            // showBonus.
            binding.iconSecond.setOnClickListener {
                // the second dialog argument is left at its default value
                viewModel.onBonusInfoClick(
                    title,
                    wager = wager,
                    betCount = betCount,
                    minBetCoefficient = minBetCoefficient
                )
            }
            binding.iconFirst.setOnClickListener { viewModel.showBonusCancelDialog(identifier) }
            binding.progressView.progress = progress
            binding.captionText.text = DateFormatter.formatTimeLeft(requireContext(), expireTime)
            binding.titleText.text = bonusSum
            binding.vBonusDisabled.isVisible = isBonusDisabled
        }
    }

    private fun hideCurrentLevel() {
        binding.bottomCard.isVisible = false
    }

    private fun showLevelChange(newLevelIndex: Int, userLevelInfo: LoyaltyLevelInfo) {
        // The three steps run together in one posted block, so the text, the status styling and
        // the dots all reflect the same level.
        binding.root.postIfAttached {
            bindLevelInfo(userLevelInfo)
            applyStatus(userLevelInfo.status)
            updateDots(newLevelIndex)
        }
    }

    private fun updateDots(selectedIndex: Int) {
        // The index counts every child of vgDots, including ones that are not AppCompatImageView;
        // those keep their place in the count but are never tinted.
        binding.vgDots.forEachIndexed { index, view ->
            if (view is AppCompatImageView) styleDot(view, selectedIndex, index)
        }
    }

    private fun styleDot(imageView: AppCompatImageView, position: Int, index: Int) {
        // With selectedIndex 2 and four dot children, only the third child gets the selected color
        // and the other three get the unselected one.
        val colorId = if (position == index) {
            imageView.context.resolveColor(ColorRes.selectedDotColor)
        } else {
            imageView.context.resolveColor(ColorRes.unselectedDotColor)
        }
        imageView.setBackgroundTint(colorId)
    }

    private fun applyStatus(status: Int) {
        // 0 shows the active state, 1 completed, 2 disabled and 3 locked. Any other value changes
        // nothing, so the previous styling stays.
        when (status) {
            0 -> showActiveState()
            1 -> showCompletedState()
            2 -> showDisabledState()
            3 -> showLockedState()
        }
    }

    /**
     * The dradalor lines are hidden when their value is null or empty, so no label is shown with a
     * blank amount.
     */
    private fun bindLevelInfo(userLevelInfo: LoyaltyLevelInfo) {
        binding.apply {
            hintText.text = userLevelInfo.levelTitle
            // The exchange line is always shown and formatted even when exchangeBonus is empty,
            // unlike the two optional lines below.
            noteText.text = getString(StringRes.loyaltyExchangeBonus, userLevelInfo.exchangeBonus)
            if (!userLevelInfo.dradalorBonus.isNullOrEmpty()) {
                timerText.text = getString(StringRes.loyaltyDradalorBonus, userLevelInfo.dradalorBonus)
                timerText.isVisible = true
            } else timerText.isVisible = false
            if (!userLevelInfo.freebetsBonus.isNullOrEmpty()) {
                limitText.text = getString(StringRes.loyaltyFreebetsBonus, userLevelInfo.freebetsBonus)
                binding.limitText.isVisible = true
            } else binding.limitText.isVisible = false
        }
    }

    private fun showActiveState() {
        binding.apply {
            // Full opacity undoes the 0.7 dimming that showDisabledState may have applied earlier.
            noteText.alpha = 1f
            hintText.alpha = 1f
            timerText.alpha = 1f
            limitText.alpha = 1f
            // group and footerBlock are toggled as opposites in all four state methods.
            group.isVisible = true
            footerBlock.root.isVisible = false
            ivStatus.isVisible = false
        }
    }

    private fun showLockedState() {
        binding.apply {
            noteText.alpha = 1f
            hintText.alpha = 1f
            timerText.alpha = 1f
            limitText.alpha = 1f
            group.isVisible = false
            footerBlock.root.isVisible = true
            ivStatus.isVisible = false
        }
    }

    private fun showCompletedState() {
        binding.apply {
            noteText.alpha = 1f
            hintText.alpha = 1f
            timerText.alpha = 1f
            limitText.alpha = 1f
            group.isVisible = true
            footerBlock.root.isVisible = false
            ivStatus.isVisible = true
            ivStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableRes.checkmarkBig
                )
            )
        }
    }

    private fun showDisabledState() {
        binding.apply {
            // Dimming to 0.7 is the only visual difference in text between this state and the
            // others.
            noteText.alpha = 0.7f
            hintText.alpha = 0.7f
            timerText.alpha = 0.7f
            limitText.alpha = 0.7f
            group.isVisible = false
            footerBlock.root.isVisible = true
            ivStatus.isVisible = true
            ivStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableRes.levelLocked
                )
            )
        }
    }

    override fun renderLoyaltyLevels(
        loyaltyLevelsInfo: List<LoyaltyLevelInfo>,
        currentLevelTasks: List<Task>
    ) {
        super.renderLoyaltyLevels(loyaltyLevelsInfo, currentLevelTasks)
        // Takes the first level in list order whose status is 0 or 3. The screen cannot render
        // without such a level, so a list with neither status throws.
        val userLevelInfo =
            loyaltyLevelsInfo.find { it.status == 0 || it.status == 3 }
                ?: throw IllegalStateException("User level info is null!")
        when (userLevelInfo.status) {
            0 -> {
                binding.ivInfo.setOnClickListener {
                    // Points left is progressMax minus progress; for example, 500 and 320 pass
                    // "180".
                    viewModel.showLoyaltyLevelInfoDialog(
                        userLevelInfo.levelTitle,
                        (userLevelInfo.progressMax - userLevelInfo.progress).toString()
                    )
                }
                // The footer names the following level, so level 3 shows 4.
                binding.footerText.text = getString(
                    StringRes.loyaltyNextLevel,
                    userLevelInfo.level + 1
                )
                binding.footerBlock.titleText.text = getString(
                    StringRes.loyaltyPointsLeft,
                    (userLevelInfo.progressMax - userLevelInfo.progress)
                )
                binding.rvLevels.postIfAttached {
                    // Scrolls to position level - 1, so level 3 scrolls to position 2.
                    binding.rvLevels.smoothScrollToPosition(userLevelInfo.level - 1)
                }
            }

            3 -> {
                // The info icon is hidden only in this branch. The status 0 branch attaches a
                // listener but does not set it visible again.
                binding.ivInfo.isVisible = false
                binding.footerBlock.titleText.setText(StringRes.loyaltyFinalLevel)
                binding.footerBlock.descriptionText.text = ""
                binding.rvLevels.postIfAttached {
                    // Scrolls to a position equal to the list size, for example 5 for five levels.
                    binding.rvLevels.smoothScrollToPosition(loyaltyLevelsInfo.size)
                }
            }
        }
    }

    companion object {

        /**
         * Takes no arguments; the view model is supplied by Koin when the fragment is used.
         */
        fun create(): LoyaltySportFragment {
            return LoyaltySportFragment()
        }
    }
}
