/*
 * Renders the bonuses widget: a sport bonus card (footerCard), a collapsible casino bonus list
 * (group and recyclerView), and the enclosing plate (rootCard). renderState compares the previous
 * and current state so that each section is rebound, hidden or shown only when its slice changes.
 * Clicks are not handled here. They become view model calls (showCancelConfirmation, showMessage,
 * showMessageWithDetails, cancelBonus). The view model answers with BonusDialogEvent signals, and
 * handleSignal turns those signals into dialogs. Cancelling therefore runs as arrow click, then
 * view model, then a confirm dialog, then cancelBonus.
 */
package app.bonus2

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.bonus.ui.BonusAdapter
import app.core.resources.StringRes
import app.coroutines.DateFormatter
import app.coroutines.rotateView
import app.databinding.FragmentMyStatusBonusesBinding
import app.dialogs.InfoDialog
import app.mystatus.widget.BaseMyStatusWidgetFragment
import brarono.app.core.data.model.bonus.Bonus
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusesFragment : BaseMyStatusWidgetFragment<FragmentMyStatusBonusesBinding, BonusesLoyaltyUiState, BonusDialogEvent, BonusesLoyaltyViewModel>() {

    companion object {

        fun create(): BonusesFragment {
            return BonusesFragment()
        }
    }

    /**
     * Resolved through Koin's viewModel delegate on first access.
     */
    override val viewModel: BonusesLoyaltyViewModel by viewModel()

    /**
     * The base fragment calls this getter to inflate the layout; it returns the binding's inflate
     * function reference.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyStatusBonusesBinding
        get() = FragmentMyStatusBonusesBinding::inflate

    /**
     * Left empty; every visible change is applied in renderState.
     */
    override fun bindUiState() {
    }

    override fun handleSignal(uiSignal: BonusDialogEvent) {
        // ShowBonusHasBeenCanceledDialog is matched by equality rather than with is, so it carries
        // no fields; the other two branches read their data from the signal.
        when (uiSignal) {
            is ShowBonusCancelDialog -> showBonusRemovalDialog(uiSignal.identifier, uiSignal.type)
            is ShowBonusInfoDialog -> showBonusDetails(
                type = uiSignal.type,
                title = uiSignal.title,
                description = uiSignal.description,
                wager = uiSignal.wager,
                betCount = uiSignal.betCount,
                minBetCoefficient = uiSignal.minBetCoefficient,
            )
            ShowBonusHasBeenCanceledDialog -> showInfoDialog()
        }
    }

    override fun renderState(prevUiState: BonusesLoyaltyUiState?, uiState: BonusesLoyaltyUiState) {
        // Runs first so that the base widget flags are applied before the bonus sections.
        super.renderState(prevUiState, uiState)
        // Data class equality decides whether to rebind. On the first render prevUiState is null,
        // so prev?.x is null and any non-null slice binds. A null slice does nothing here, because
        // hiding is driven by showSportBonusInactive.
        if (prevUiState?.showSportBonusActive != uiState.showSportBonusActive && uiState.showSportBonusActive != null) {
            with(uiState.showSportBonusActive) {
                bindSportBonus(
                    type = type,
                    title = title,
                    identifier = identifier,
                    progress = progress,
                    expireMillis = expireMillis,
                    bonusSum = bonusSum,
                    bonusDisabled = bonusDisabled,
                    wager = wager,
                    betCount = betCount,
                    minBetCoefficient = minBetCoefficient,
                )
            }
        }
        // This hides the card on the first render if the flag is true; after that it hides only on
        // a false-to-true change, so an unchanged true flag is not reapplied.
        if ((prevUiState == null || prevUiState.showSportBonusInactive != uiState.showSportBonusInactive) && uiState.showSportBonusInactive) {
            hideSportBonus()
        }
        // This uses the same change check as the sport slice. A new non-null casino slice rebuilds
        // the whole list.
        if (prevUiState?.showCasinoBonusesActive != uiState.showCasinoBonusesActive && uiState.showCasinoBonusesActive != null) {
            with(uiState.showCasinoBonusesActive) {
                bindBonuses(
                    type = type,
                    bonuses = bonuses,
                    rollingBalanceSum = rollingBalanceSum,
                    requiredRollingBalanceSum = requiredRollingBalanceSum,
                    progress = progress,
                    validUntilTimeMillis = validUntilTimeMillis,
                    bonusSum = bonusSum,
                    hasNoNotFrozenBonus = hasNoNotFrozenBonus,
                    currency = currency,
                )
            }
        }
        if ((prevUiState == null || prevUiState.showCasinoBonusesInactive != uiState.showCasinoBonusesInactive) && uiState.showCasinoBonusesInactive) {
            hideCasinoBonuses()
        }
        // The plate is hidden on the first render or on a false-to-true change, and shown again
        // only on a true-to-false change. On a first render with false, neither branch runs,
        // because null is not true, and rootCard keeps its layout visibility.
        if ((prevUiState == null || prevUiState.hideBonusesPlate != uiState.hideBonusesPlate) && uiState.hideBonusesPlate) {
            hideLoyaltyUnavailable()
        } else if (prevUiState?.hideBonusesPlate == true && !uiState.hideBonusesPlate) {
            binding.rootCard.isVisible = true
        }
    }

    /**
     * The confirm button calls cancelBonus; the cancel button and a back or outside tap
     * (cancelable) close the dialog without calling the view model.
     */
    private fun showBonusRemovalDialog(identifier: String, type: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(StringRes.bonus_cancel_confirmation)
            .setCancelable(true)
            .setPositiveButton(StringRes.confirm) { dialog, _ ->
                confirmBonusRemoval(identifier, type, dialog)
            }
            .setNegativeButton(StringRes.cancel) { dialog, _ ->
                dismissCancelDialog(dialog)
            }
            .create()
            .show()
    }

    private fun confirmBonusRemoval(identifier: String, type: Int, dialog: DialogInterface) {
        // The view model is told before the dialog closes, so the cancel request does not depend
        // on dismissal.
        viewModel.cancelBonus(identifier, type)
        dialog.dismiss()
    }

    private fun dismissCancelDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * This is a plain acknowledgement shown for ShowBonusHasBeenCanceledDialog; OK only dismisses
     * it.
     */
    private fun showInfoDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(StringRes.bonus_canceled)
            .setCancelable(true)
            .setPositiveButton(StringRes.ok) { dialog, _ ->
                dismissInfoDialog(dialog)
            }
            .create()
            .show()
    }

    private fun dismissInfoDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun showBonusDetails(
        type: Int,
        title: CharSequence,
        description: CharSequence,
        wager: String,
        betCount: String,
        minBetCoefficient: String,
    ) {
        // It is shown against the hosting activity, not the fragment's context.
        InfoDialog.create(
            type = type,
            title = title,
            description = description,
            wager = wager,
            betCount = betCount,
            minBetCoefficient = minBetCoefficient,
        ).show(requireActivity())
    }

    /**
     * This runs each time the casino slice changes. setOnClickListener replaces earlier listeners,
     * and a new adapter replaces the previous one, so repeated binds do not stack handlers.
     */
    private fun bindBonuses(
        type: Int,
        bonuses: List<Bonus>,
        rollingBalanceSum: Double,
        requiredRollingBalanceSum: Double,
        progress: Int,
        validUntilTimeMillis: Long,
        bonusSum: String,
        hasNoNotFrozenBonus: Boolean,
        currency: String,
    ) = with(binding) {
        //region Header
        progressView.setProgress(progress)
        // The header image sends this section's type, not a per-bonus value, to the view model.
        bonusImage.setOnClickListener { onBonusInfoClick(type, it) }
        amountText.text = bonusSum
        // titleText receives the duration text built from validUntilTimeMillis, not a title.
        titleText.text = DateFormatter.formatDuration(requireContext(), validUntilTimeMillis)

        //region No NotFrozenBonus
        if (hasNoNotFrozenBonus) {
            // With no non-frozen bonus, a header tap shows the frozen-bonus tooltip; otherwise it
            // shows rolling-balance progress.
            headerCard.setOnClickListener { showWagerInfo(binding, it) }
            progressView.restoreDrawables()
        } else {
            // The sums are captured now, so a tap shows the values from the latest bind.
            headerCard.setOnClickListener { showRollingInfo(rollingBalanceSum, requiredRollingBalanceSum, binding, it) }
        }
        //endregion
        //endregion

        //region Content
        val bonusAdapter = BonusAdapter(currency).also { adapter ->
            adapter.onCancelBonusClick = { viewModel.showCancelConfirmation(it, type = 0) }
            // Item callbacks pass type 0 to the view model for both cancel and info, instead of
            // this section's type.
            adapter.onBonusInfoClick = { name, description -> viewModel.showMessage(0, name, description) }
        }
        // A fresh layout manager is set together with the new adapter on every bind.
        recyclerView.apply {
            adapter = bonusAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // The items are pushed after the adapter is attached to the RecyclerView.
        bonusAdapter.updateBonuses(bonuses)

        // Tapping the divider expands or collapses the list.
        topDivider.setOnClickListener { toggleCasinoBonuses(binding, it) }
        // The section is made visible here and hidden only by hideCasinoBonuses.
        group.isVisible = true
        //endregion
    }

    /**
     * Collapsing turns the arrow to 180 and sets the text to "show"; expanding turns it back to 0
     * and sets "hide". The label always offers the opposite action.
     */
    private fun toggleCasinoBonuses(binding: FragmentMyStatusBonusesBinding, view: View) {
        with(binding) {
            if (expandableLayout.isExpanded()) {
                ivCasinoBonusesArrow.rotateView(180)
                bonusText.text = getString(StringRes.show_bonuses)
                expandableLayout.collapse()
            } else {
                ivCasinoBonusesArrow.rotateView(0)
                bonusText.text = getString(StringRes.hide_bonuses)
                expandableLayout.expand()
            }
        }
    }

    private fun onBonusInfoClick(type: Int, view: View) {
        // Only a type and a fixed title are sent; the view model supplies the rest of the message.
        val title = getString(StringRes.casino_bonus_info_title)
        viewModel.showMessage(type, title)
    }

    private fun showWagerInfo(binding: FragmentMyStatusBonusesBinding, view: View) {
        val message = getString(StringRes.frozen_bonus_info)
        // The information appears as a tooltip on the progress bar, not as a dialog.
        binding.progressView.showTooltip(message)
    }

    private fun showRollingInfo(rollingWagerSum: Double, requiredWagerSum: Double, binding: FragmentMyStatusBonusesBinding, view: View) {
        // toInt truncates toward zero for display, so 149.99 of 300.0 is shown as 149 and 300.
        val message = getString(StringRes.rolling_balance_progress, rollingWagerSum.toInt(), requiredWagerSum.toInt())
        binding.progressView.showTooltip(message)
    }

    private fun hideCasinoBonuses() {
        // The list stays attached; only its visibility changes.
        binding.group.isVisible = false
    }

    private fun bindSportBonus(
        type: Int,
        title: CharSequence,
        identifier: String,
        progress: Int,
        expireMillis: Long,
        bonusSum: CharSequence,
        bonusDisabled: Boolean,
        wager: String,
        betCount: String,
        minBetCoefficient: String,
    ) = with(binding) {
        // The card is shown on every bind, which reverses an earlier hideSportBonus.
        footerCard.isVisible = true

        //region Header
        statusText.text = title
        // The logo asks the view model for a detailed message rather than opening a dialog itself.
        logoImage.setOnClickListener { view ->
            onSportBonusDetailsClick(type, title, wager, betCount, minBetCoefficient, view)
        }
        // The arrow starts the cancel flow with this bonus's identifier and type.
        arrowImage.setOnClickListener { onBonusCancelClick(identifier, type, it) }
        //endregion

        //region Content
        secondaryProgressView.setProgress(progress)
        dateText.text = DateFormatter.formatDuration(requireContext(), expireMillis)
        percentText.text = bonusSum
        // The disabled overlay follows bonusDisabled on every bind, so it is also cleared when the
        // value becomes false.
        vSportBonusDisabled.isVisible = bonusDisabled
        //endregion
    }

    //region Send signal
    private fun onSportBonusDetailsClick(
        type: Int,
        title: CharSequence,
        wager: String,
        betCount: String,
        minBetCoefficient: String,
        view: View
    ) {
        // wager, betCount and minBetCoefficient are passed by name to keep the three String
        // arguments apart.
        viewModel.showMessageWithDetails(type, title, wager = wager, betCount = betCount, minBetCoefficient = minBetCoefficient)
    }

    private fun onBonusCancelClick(identifier: String, type: Int, view: View) {
        // No dialog opens here; confirmation comes back through handleSignal.
        viewModel.showCancelConfirmation(identifier, type)
    }
    //endregion

    private fun hideSportBonus() {
        // The card is only hidden; its bound content stays until the next bind.
        binding.footerCard.isVisible = false
    }

    private fun hideLoyaltyUnavailable() {
        // This hides the whole plate, including both sections.
        binding.rootCard.isVisible = false
    }
}
