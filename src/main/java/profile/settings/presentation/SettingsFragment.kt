/*
 * Renders the profile settings screen from SettingsUiState and forwards the user's clicks, switch
 * changes and spinner selections to SettingsViewModel. unbindUiState wires the toolbar,
 * placeholder spinners and listeners, renderState applies each new state against the previous one,
 * and handleSignal reacts to one-off save signals. Spinner adapters are rebuilt only when their
 * list or selection changes, while texts, switches and the expandable section are reapplied on
 * every render. Save progress appears as one non-cancelable dialog that ShowSaveDialog opens and
 * HideSaveDialog or view destruction closes.
 */
package profile.settings.presentation

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import app.bootstrap.DrawableRes
import app.coroutines.resolveThemeColor
import app.coroutines.setCheckedAnimated
import app.coroutines.setOnItemSelectedCallback
import app.core.common.OddsFormat
import app.core.resources.StringRes
import app.ui.spinner.FavoriteSportSpinnerAdapter
import app.ui.spinner.OddFormatAdapter
import io.monolith.feature.profile.settings.databinding.FragmentSettingsBinding
import brarono.app.core.data.model.OddFormatResponse
import brarono.app.core.data.model.profile.FavoriteSport
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseUiStateFragment<FragmentSettingsBinding, SettingsUiState, SettingsUiSignal, SettingsViewModel>() {

    /**
     * The one save dialog currently shown, or null when none is open; showProgressDialog and
     * hideProgressDialog keep this in step with what is on screen.
     */
    private var progressDialog: Dialog? = null
    override val viewModel by viewModel<SettingsViewModel>()

    override fun renderState(prevUiState: SettingsUiState?, uiState: SettingsUiState) {
        setContentVisible(uiState.isContentVisible)
        setFavoriteTeamsText(uiState.favoriteTeams)

        // The subtitle is shown only once a favourite sport id is known.
        setFavoriteSportsSubtitleVisible(uiState.favouriteSportId != null)

        // Rebuilding the adapter resets the spinner, so it happens only when the id or the list
        // changed. On the first render prevUiState is null, so a non-null list or id counts as a
        // change.
        if (
            prevUiState?.favouriteSportId != uiState.favouriteSportId ||
            prevUiState?.favoriteSportsList != uiState.favoriteSportsList
        ) {
            uiState.favoriteSportsList?.let {
                setFavoriteSports(it, uiState.favouriteSportId)
            }
        }

        // The default state holds an empty list rather than null. So on the first render null
        // differs from the empty list, and an adapter is built from that empty list.
        if (prevUiState?.oddFormatsList != uiState.oddFormatsList) {
            if (uiState.oddFormatsList != null) {
                setOddFormats(uiState.oddFormatsList)
            }
        }

        // A null flag means not loaded yet, so that switch keeps its current position.
        if (uiState.newsNotification != null) setNewslettersChecked(uiState.newsNotification)
        if (uiState.betsNotification != null) setBetsSwitchChecked(uiState.betsNotification)
        if (uiState.offersNotification != null) setOffersChecked(uiState.offersNotification)
        uiState.groupByTourneys?.let { setGroupByTourneysChecked(it) }

        // The section is expanded exactly while isSettingsChanged is true and collapses again when
        // it turns false.
        setAppBarExpanded(uiState.isSettingsChanged)
    }

    /**
     * Runs the one-time view setup: navigation, placeholder spinners and click listeners that all
     * route into the view model.
     */
    override fun unbindUiState() = with(binding) {
        toolbar.setNavigationIcon(DrawableRes.ic_back)
        toolbar.setNavigationOnClickListener(::onBackClick)

        // Both spinners stay disabled with empty adapters until the data arrives
        spinnerFavouriteSports.isEnabled = false
        spinnerFavouriteSports.setAdapter(FavoriteSportSpinnerAdapter(spinnerFavouriteSports))

        spinnerOddFormat.isEnabled = false
        // This placeholder is swapped for an OddFormatAdapter by setOddFormats once formats
        // arrive.
        spinnerOddFormat.setAdapter(FavoriteSportSpinnerAdapter(spinnerOddFormat))

        infoPanel.setOnClickListener(::onActionButtonClick)
        // Click listeners fire only on user clicks, not on setCheckedAnimated calls from
        // renderState, so restoring a switch from state does not echo back to the view model. When
        // the click runs, isChecked already holds the toggled value.
        switchNewsletters.setOnClickListener { onNewslettersSwitchChanged() }
        switchBets.setOnClickListener { onBetsSwitchChanged() }
        switchOffers.setOnClickListener { onOffersSwitchChanged() }
        switchGroupByTourneys.setOnClickListener { onGroupByTourneysSwitchChanged() }
        submitButton.setOnClickListener(::onConfirmClick)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding
        get() = FragmentSettingsBinding::inflate

    override fun handleSignal(uiSignal: SettingsUiSignal) {
        when (uiSignal) {
            is ShowSaveDialog -> showProgressDialog()
            is HideSaveDialog -> hideProgressDialog()
        }
    }

    private fun setContentVisible(state: Boolean) {
        binding.content.isVisible = state
    }

    private fun setAppBarExpanded(isVisible: Boolean) {
        binding.expandableSection.setExpanded(isVisible)
    }

    private fun setBetsSwitchChecked(checked: Boolean) {
        // The comparison skips redundant calls, so re-rendering the same state does not re-trigger
        // the switch's checked change.
        if (binding.switchBets.isChecked != checked) binding.switchBets.setCheckedAnimated(checked, false)
    }

    private fun setOffersChecked(checked: Boolean) {
        if (binding.switchOffers.isChecked != checked) binding.switchOffers.setCheckedAnimated(checked, false)
    }

    private fun setGroupByTourneysChecked(checked: Boolean) {
        if (binding.switchGroupByTourneys.isChecked != checked) binding.switchGroupByTourneys.setCheckedAnimated(checked, false)
    }

    private fun setNewslettersChecked(checked: Boolean) {
        if (binding.switchNewsletters.isChecked != checked) binding.switchNewsletters.setCheckedAnimated(checked, false)
    }

    private fun setFavoriteTeamsText(favouriteTeams: String?) {
        // Null and empty both show the placeholder in the hint colour, and real team names use the
        // primary text colour.
        if (favouriteTeams.isNullOrEmpty()) {
            binding.titleView.text = getText(StringRes.favorite_teams_empty)
            binding.titleView.setTextColor(requireContext().resolveThemeColor(android.R.attr.textColorHint))
        } else {
            binding.titleView.text = favouriteTeams
            binding.titleView.setTextColor(requireContext().resolveThemeColor(android.R.attr.textColorPrimary))
        }
    }

    private fun setFavoriteSportsSubtitleVisible(visible: Boolean) {
        binding.favoriteSportsSubtitle.isVisible = visible
    }

    private fun setFavoriteSports(favouriteSports: List<FavoriteSport>, favouriteSportId: Long?) {
        binding.spinnerFavouriteSports.isEnabled = true
        binding.spinnerFavouriteSports.setAdapter(
            FavoriteSportSpinnerAdapter(
                binding.spinnerFavouriteSports,
                favouriteSports.toTypedArray(),
                favouriteSportId
            )
        )
        // The callback is registered again each time the adapter is rebuilt and reports the
        // selected item's id, not its position.
        binding.spinnerFavouriteSports.setOnItemSelectedCallback { _, id ->
            viewModel.onFavoriteSportChanged(id)
        }
    }

    private fun setOddFormats(oddFormats: List<OddFormatResponse>) = with(binding) {
        // If several entries are flagged selected, the first wins; if none is, a null code is
        // passed to indexOfCode.
        val selectedOddFormat = oddFormats.firstOrNull { it.selected }
        val selectedFormatId = OddsFormat.indexOfCode(selectedOddFormat?.format)

        spinnerOddFormat.isEnabled = true
        spinnerOddFormat.setAdapter(
            OddFormatAdapter(
                requireContext(),
                oddFormats.toTypedArray(),
                selectedFormatId,
                spinnerOddFormat
            ) 
        )

        // Position maps back into the same oddFormats list captured here that backs the adapter.
        // For example, with formats [A, B, C] a pick at position 2 sends C's format.
        spinnerOddFormat.setOnItemSelectedCallback { position, _ ->
            viewModel.onOddFormatSelected(oddFormats[position].format)
        }
    }

    private fun showProgressDialog() {
        // The null check stops repeated ShowSaveDialog signals from stacking several dialogs.
        if (progressDialog == null) {
            progressDialog = AlertDialog.Builder(requireContext())
                .setMessage(getString(StringRes.settings_saving))
                .setCancelable(false)
                .create()
            progressDialog!!.show()
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away so it does not outlive the fragment's
        // view.
        hideProgressDialog()
        super.onDestroyView()
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
        // Clearing the reference lets the next showProgressDialog build a fresh dialog. Calling
        // this with no dialog open does nothing.
        progressDialog = null
    }

    private fun onNewslettersSwitchChanged() = with(binding) {
        viewModel.onNotificationMode1Changed(switchNewsletters.isChecked)
    }

    private fun onBetsSwitchChanged() = with(binding) {
        viewModel.onNotificationMode2Changed(switchBets.isChecked)
    }

    private fun onOffersSwitchChanged() = with(binding) {
        viewModel.onNotificationMode4Changed(switchOffers.isChecked)
    }

    private fun onGroupByTourneysSwitchChanged() = with(binding) {
        viewModel.onGroupByTourneysToggled(switchGroupByTourneys.isChecked)
    }

    private fun onConfirmClick(v: View) {
        viewModel.onSaveClicked()
    }

    private fun onBackClick(v: View) {
        handleBackPress()
    }

    private fun onActionButtonClick(v: View) {
        viewModel.onFavoriteTeamsClicked()
    }

    /**
     * Navigation is left to the view model, and the back press is always reported as consumed.
     */
    private fun handleBackPress(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    companion object {
        fun create() = SettingsFragment()
    }
}
