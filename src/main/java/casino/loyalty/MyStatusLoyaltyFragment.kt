/*
 * Shows the casino loyalty status screen, built on LoyaltyLevelsFragment, which supplies the
 * recyclers, title, icons and dot container through the overridden view getters. Each new
 * CasinoLoyaltyUiState goes to renderState, which redraws only the parts whose value changed since
 * the previous state: the lose-cashback timer, the cashback row (available or locked), the
 * selected level card and the bonus section. The level list from renderLoyaltyLevels scrolls to
 * the user's level. Signals from handleSignal open info dialogs. The cashback row is reached
 * through cashbackBinding, which unbindUiState fills, so that call must come before any cashback
 * rendering.
 */
package casino.loyalty

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding10.ActionRowBinding
import app.binding10.BonusCardBinding
import app.bonus.ui.BonusAdapter
import app.bootstrap.ColorRes
import app.bootstrap.Colors
import app.bootstrap.DrawableRes
import app.coroutines.DateFormatter
import app.coroutines.resolveColor
import app.coroutines.rotateView
import app.coroutines.setBackgroundTintColor
import app.core.common.Currency2
import app.core.resources.StringRes
import dialogs.InfoDialog
import app.bootstrap.DrawableRes as DrawableRefs
import loyalty2.LoyaltyLevelsFragment
import loyalty2.LoyaltyUiSignal
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.loyalty.LoyaltyLevelInfo
import brarono.app.core.data.model.loyalty.Task as LoyaltyLevelTask
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyStatusLoyaltyFragment : LoyaltyLevelsFragment<BonusCardBinding, CasinoLoyaltyUiState, CasinoLoyaltyViewModel>() {

    override val loyaltyType: Int = 0

    /**
     * Holds binding.actionRow once unbindUiState has run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cashbackBinding: ActionRowBinding

    override val viewModel: CasinoLoyaltyViewModel by viewModel()

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> BonusCardBinding
        get() = BonusCardBinding::inflate

    /**
     * Only caches the action row binding for the cashback methods; it clears or releases nothing.
     */
    override fun unbindUiState() {
        cashbackBinding = binding.actionRow
    }

    override val tasksRecycler: RecyclerView get() = binding.thirdList

    override val levelsRecycler: RecyclerView get() = binding.secondList

    override val levelTitle: TextView get() = binding.detailText

    override val emptyIcon: AppCompatImageView get() = binding.iconTwelfth

    override val levelIcon: AppCompatImageView get() = binding.iconSeventh

    override val levelsContainer: LinearLayout get() = binding.footerLayout

    override fun handleSignal(
        uiSignal: LoyaltyUiSignal
    ) {
        // The base class handles shared signals first; only the two fragment-specific signals are
        // handled below and all others are ignored.
        super.handleSignal(uiSignal)

        when (uiSignal) {
            is ShowErrorDialogMessage -> showInfoDialog(uiSignal.text)
            ShowTakeCashbackSuccessDialog -> showLoyaltyInfoDialog()
            else -> Unit
        }
    }

    override fun renderLoyaltyLevels(
        loyaltyLevelsInfo: List<LoyaltyLevelInfo>,
        currentLevelTasks: List<LoyaltyLevelTask>
    ) {
        super.renderLoyaltyLevels(loyaltyLevelsInfo, currentLevelTasks)

        // find takes the first level whose status is 0 or 3; if no level has either status, error
        // throws IllegalStateException and nothing is rendered past this point.
        val userLevelInfo = loyaltyLevelsInfo.find {
            it.status == 0 || it.status == 3
        } ?: error("User level info is null!")

        when (userLevelInfo.status) {
            0 -> {
                with(binding) {
                    secondList.postIfAttached {
                        // Scrolls to level minus one, so a level of 3 scrolls to position 2.
                        secondList.smoothScrollToPosition(
                            userLevelInfo.level - 1
                        )
                    }

                    iconSeventh.setOnClickListener {
                        viewModel.showLoyaltyLevelInfoDialog(
                            levelTitle = userLevelInfo.levelTitle,
                            tasksLeft = (userLevelInfo.progressMax - userLevelInfo.progress).toString()
                        )
                    }
                }
            }
            3 -> {
                with(binding) {
                    secondList.postIfAttached {
                        // Scrolls to the position equal to the number of levels, e.g. 5 when five
                        // levels are listed.
                        secondList.smoothScrollToPosition(
                            loyaltyLevelsInfo.size
                        )
                    }

                    iconSeventh.isVisible = false
                }
            }
            else -> Unit
        }
    }

    override fun renderState(
        prevUiState: CasinoLoyaltyUiState?, uiState: CasinoLoyaltyUiState
    ) {
        super.renderState(prevUiState, uiState)

        val tasksTimer = uiState.tasksTimer
        // Each block below redraws only when its value is not equal to the previous state's and is
        // not null. On the first render prevUiState is null, so every non-null field is drawn. A
        // field that turns null leaves its views as they were.
        if (prevUiState?.tasksTimer != tasksTimer && tasksTimer != null) {
            showLoseCashbackTimer(
                tasksTimer.taskTime, tasksTimer.loseCashbackTime
            )
        }

        val loseCashbackActive = uiState.showLoseCashbackActive
        if (prevUiState?.showLoseCashbackActive != loseCashbackActive && loseCashbackActive != null) {
            showCashbackAvailable(
                loseCashbackActive.cashback, loseCashbackActive.currency
            )
        }

        val loseCashbackInactive = uiState.showLoseCashbackInactive
        if (prevUiState?.showLoseCashbackInactive != loseCashbackInactive && loseCashbackInactive != null) {
            showCashbackLocked(
                loseCashbackInactive.cashback, loseCashbackInactive.currency
            )
        }

        val levelInfo = uiState.levelInfo
        if (prevUiState?.levelInfo != levelInfo && levelInfo != null) {
            showLevelInfo(
                levelInfo.first, levelInfo.second
            )
        }

        val bonus = uiState.showBonus
        // Unlike the fields above, a change to null is acted on here: the bonus group is hidden.
        if (prevUiState?.showBonus != bonus) {
            if (bonus == null) {
                hideBonus()
            } else {
                showBonus(
                    bonus.bonuses,
                    bonus.rollingBalanceSum,
                    bonus.requiredRollingBalanceSum,
                    bonus.progress,
                    bonus.validUntilTimeMillis,
                    bonus.bonusSum,
                    bonus.hasNoNotFrozenBonus,
                    bonus.currency
                )
            }
        }
    }

    private fun hideBonus() {
        binding.rightGroup.isVisible = false
    }

    private fun showBonus(
        bonuses: List<Bonus>,
        rollingBalanceSum: Double,
        requiredRollingBalanceSum: Double,
        progress: Int,
        validUntilTimeMillis: Long,
        bonusSum: String,
        hasNoNotFrozenBonus: Boolean,
        currency: String,
    ) {
        with(binding) {
            // Everything here is reapplied on each call, including a new adapter and layout
            // manager, so a changed bonus state fully replaces the previous list.
            progressView.setProgress(progress)

            iconFirst.setOnClickListener {
                viewModel.showInfoDialog(getString(StringRes.cancelBonusMessage))
            }

            amountText.text = DateFormatter.format(
                requireContext(), validUntilTimeMillis
            )
            subtitleText.text = bonusSum

            // With no non-frozen bonus the tooltip explains frozen bonuses and the progress
            // drawables are restored. Otherwise it shows the rolling progress, with both sums
            // truncated by toInt, so 1500.75 of 3000.0 shows as 1500 and 3000.
            if (hasNoNotFrozenBonus) {
                leftCard.setOnClickListener {
                    progressView.showTooltip(getString(StringRes.frozen_bonus_info))
                }
                progressView.restoreDrawables()
            } else {
                leftCard.setOnClickListener {
                    progressView.showTooltip(
                        getString(
                            StringRes.rolling_balance_progress,
                            rollingBalanceSum.toInt(),
                            requiredRollingBalanceSum.toInt()
                        )
                    )
                }
            }

            val adapter = BonusAdapter(currency = currency)

            with(viewModel) {
                // Cancel and info taps from list rows go straight to the view model through method
                // references; the fragment adds no handling of its own.
                adapter.onCancelBonusClick = this::showBonusCancelDialog

                adapter.onBonusInfoClick = this::onBonusInfoClick
            }

            firstList.adapter = adapter
            firstList.layoutManager = LinearLayoutManager(firstList.context)

            adapter.updateBonuses(bonuses)

            divider.setOnClickListener {
                // The arrow and caption are set before the toggle; the caption names what the next
                // tap will do, then the section is collapsed or expanded.
                if (expandableLayout.isExpanded()) {
                    iconSecond.rotateView(180)
                    captionText.text = getString(StringRes.show_bonuses)

                    expandableLayout.collapse()
                } else {
                    iconSecond.rotateView(0)
                    captionText.text = getString(StringRes.hide_bonuses)

                    expandableLayout.expand()
                }
            }

            // The group is made visible only after its contents are filled, and hideBonus reverses
            // just this flag.
            rightGroup.isVisible = true
        }
    }

    private fun showLoseCashbackTimer(
        taskTime: String, loseCashbackTime: Long
    ) {
        // The result has the form formatted time, a space, then the next-time title. Only the
        // title is tinted with textColorSecondary.
        val formattedTime = DateFormatter.format(
            context = requireContext(), loseCashbackTime
        )

        with(binding) {
            bonusText.text = getString(
                StringRes.loseCashbackFormat, taskTime
            )

            cashbackBinding.secondText.text =
                SpannableStringBuilder(formattedTime).append(" ").also {
                    val color = resolveColor(
                        requireContext(),
                        android.R.attr.textColorSecondary
                    )

                    val colorSpan = ForegroundColorSpan(color)

                    // startIndex is taken after the space is appended, so the span begins at the
                    // title. If the formatted time has 5 characters, the span runs from 6 to 6
                    // plus the title length.
                    val startIndex = it.length
                    val finishIndex = it.append(getString(StringRes.casino_cashback_next_time_title)).length

                    // INCLUSIVE_EXCLUSIVE means text later inserted at the span's start is tinted,
                    // while text added at its end is not.
                    it.setSpan(
                        colorSpan, startIndex, finishIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        }
    }

    /**
     * Shared row setup comes from showCashbackViews; this state adds the take title,
     * primary-coloured second text and a visible action button wired to the take-cashback call.
     * The span from showLoseCashbackTimer still overrides this text colour over the title range.
     */
    private fun showCashbackAvailable(
        cashback: CharSequence, currency: String?
    ) {
        with(cashbackBinding) {
            showCashbackViews()

            firstText.text = Currency2.formatColored(
                currency,
                amount = cashback, color = resolveColor(
                    requireContext(), android.R.attr.textColorSecondary
                )
            )

            thirdText.text = getString(StringRes.casino_cashback_take_title)
            secondText.setTextColor(
                resolveColor(
                    requireContext(),
                    android.R.attr.textColorPrimary
                )
            )

            actionButton.isVisible = true
            actionButton.setOnClickListener {
                viewModel.onCasinoTakeLoseCashbackClick()
            }
        }
    }

    /**
     * Mirrors showCashbackAvailable but uses the until title and the locked colour. It also hides
     * the action button and clears its listener, so a stale take handler can't fire.
     */
    private fun showCashbackLocked(
        cashback: CharSequence, currency: String?
    ) {
        with(cashbackBinding) {
            showCashbackViews()

            firstText.text = Currency2.formatColored(
                currency,
                amount = cashback, color = resolveColor(
                    requireContext(), android.R.attr.textColorSecondary
                )
            )

            thirdText.text = getString(StringRes.casino_cashback_until_title)
            secondText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    Colors.cashbackLockedText
                )
            )

            actionButton.isVisible = false
            actionButton.setOnClickListener(null)
        }
    }

    /**
     * Both cashback states call this to make every row view visible, so neither state depends on
     * an earlier one having shown them; the promo icon is wired each time.
     */
    private fun showCashbackViews() {
        with(cashbackBinding) {
            firstText.isVisible = true
            secondIcon.isVisible = true
            thirdIcon.isVisible = true
            thirdText.isVisible = true
            firstIcon.isVisible = true
            secondText.isVisible = true
            separator.isVisible = true

            thirdIcon.setOnClickListener {
                viewModel.openCasinoCashbackPromo()
            }
            thirdIcon.isVisible = true
        }
    }

    /**
     * A null text falls back to the default info message; the dialog always uses the error icon.
     */
    private fun showInfoDialog(text: CharSequence?) {
        InfoDialog.newInstance(
            text = text ?: getString(StringRes.defaultInfoMessage),
            infoIcon = DrawableRes.ic_dialog_error
        ).showIn(requireActivity())
    }

    private fun showLoyaltyInfoDialog() {
        InfoDialog.newInstance(
            text = getString(StringRes.casino_cashback_successful_message),
            infoIcon = DrawableRes.ic_dialog_success
        ).apply {
            // Confirming the success dialog reports back to the view model through
            // onTakeCashbackSuccess.
            setOnConfirm(viewModel::onTakeCashbackSuccess)
        }.showIn(requireActivity())
    }

    private fun showLevelInfo(
        position: Int, levelInfo: LoyaltyLevelInfo
    ) {
        with(binding) {
            noteText.text = levelInfo.levelTitle

            // Missing bonus values yield empty text rather than hiding the views, so the layout
            // keeps its space.
            dateText.text = when {
                levelInfo.exchangeBonus != null -> {
                    getString(
                        StringRes.loyaltyExchangeBonus,
                        levelInfo.exchangeBonus
                    )
                }
                else -> ""
            }

            labelText.text = when {
                // A coins bonus of 0 is treated like a missing one and leaves the label blank.
                levelInfo.coinsBonus != null && levelInfo.coinsBonus != 0 -> {
                    getString(
                        StringRes.coinsBonusFormat,
                        levelInfo.coinsBonus
                    )
                }
                else -> ""
            }

            // Status 2 shows the lock icon and dims the three texts to 0.7 alpha; every other
            // status hides the icon and restores full opacity.
            val transparency = when (levelInfo.status) {
                2 -> {
                    iconTwelfth.isVisible = true
                    iconTwelfth.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            DrawableRefs.ic_lock
                        )
                    )
                    0.7f
                }
                else -> {
                    iconTwelfth.isVisible = false
                    1.0f
                }
            }
            dateText.alpha = transparency
            noteText.alpha = transparency
            labelText.alpha = transparency

            // index counts every child of footerLayout, including views that aren't dots. For the
            // dots to line up, the dot images must sit at the same child indexes as the level
            // positions.
            footerLayout.forEachIndexed { index, child ->
                if (child is AppCompatImageView) {
                    updateDot(child, position, index)
                }
            }
        }
    }

    private fun updateDot(
        imageView: AppCompatImageView, pos: Int, index: Int
    ) {
        // Only the dot whose child index equals the selected position gets the selected colour;
        // all others are reset to the unselected colour.
        val color = when (pos) {
            index -> resolveColor(
                imageView.context, ColorRes.selectedDotColor
            )
            else -> resolveColor(
                imageView.context, ColorRes.unselectedDotColor
            )
        }

        imageView.setBackgroundTintColor(color)
    }

    /**
     * Adapters are detached while binding is still usable, before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        with(binding) {
            secondList.adapter = null
            firstList.adapter = null
            thirdList.adapter = null
        }
        super.onDestroyView()
    }

    companion object {
        fun create() = MyStatusLoyaltyFragment()
    }
}
