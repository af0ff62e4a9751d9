/*
 * Runs a settings screen that loads odd formats, the user profile and favourite sports together.
 * It copies the saved values into private baseline fields and into an editable UI state. Each edit
 * recomputes isSettingsChanged by comparing that state with the baseline. Saving turns the state
 * into a form-style key/value map, sends it, stores the odd format and refreshes the profile. On
 * success the baseline is reset from the state. A favourite-teams flow keeps team ids and titles
 * in the state current.
 */
package profile.settings.presentation

import androidx.lifecycle.viewModelScope
import app.core.common.OddsFormat
import app.core.resources.ScoreIds
import app.coroutines.subscribeFlow
import app.coroutines.subscribeAction
import app.coroutines.subscribeThreeSteps
import app.logging.Logger
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.profile.settings.ProfileSettingsRepository
import app.toast.Duration
import app.toast.Message2
import app.toast.MessageSink
import interactors.OddFormatsInteractor
import brarono.app.core.data.model.OddFormatResponse
import brarono.app.core.data.model.profile.FavoriteTeam
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.ui.navigation.FavoriteTeamsScreen

class SettingsViewModel(
    private val settingsInteractor: ProfileSettingsRepository,
    private val oddFormatsInteractor: OddFormatsInteractor,
    private val navigator: Navigator,
    private val toastShower: MessageSink,
) : BaseViewModel<SettingsUiState, SettingsUiSignal>(SettingsUiState()) {

    /**
     * These fields hold the last loaded or saved values. hasPendingChanges compares them with
     * uiState, and only loading and restoreSettingsDraft write them.
     */
    private var selectedSportId: Long? = null
    private var notificationMode1Enabled: Boolean = false
    private var notificationMode2Enabled: Boolean = false
    private var notificationMode4Enabled: Boolean = false
    /**
     * Defaults to true, so grouping counts as on until loading or saving replaces it.
     */
    private var groupByTourneysEnabled: Boolean = true
    private var oddFormat: String = OddsFormat.DECIMAL.code
    private var favoriteTeamIds: List<Long> = emptyList()

    /**
     * Is null when the list is absent or no entry is marked selected. Saving then falls back to
     * the oddFormat baseline.
     */
    private val selectedOddFormat: String?
        get() = uiState.value.oddFormatsList?.firstOrNull { it.selected }?.format

    /**
     * Both start here. The team flow can emit before or after the profile load finishes, and each
     * of them writes favoriteTeamsIds.
     */
    init {
        loadUserProfile()
        subscribeUserFavoriteTeamsUpdates()
    }

    private fun loadUserProfile() {
        updateUi { it.copy(isContentVisible = false) }
        // All three results arrive together in doOnSuccess. onUserProfileLoaded must run before
        // onFavoriteSportSelected because it sets selectedSportId. onOddFormatsLoaded then
        // replaces the raw formats with copies marked from the profile's format.
        viewModelScope.subscribeThreeSteps(
            doActionFirst = { oddFormatsInteractor.getOddFormats() },
            doActionSecond = { settingsInteractor.getUserProfile() },
            doActionThird = { settingsInteractor.getFavoriteSports() },
            doOnSuccess = { (formats, profile, favoriteSports) ->
                updateUi {
                    it.copy(
                        profile = profile,
                        favoriteSportsList = favoriteSports,
                        oddFormatsList = formats,
                        isContentVisible = true,
                    )
                }
                // Without a profile there are no saved settings to show.
                if (profile == null) return@subscribeThreeSteps
                onUserProfileLoaded(profile)
                onFavoriteSportSelected(selectedSportId)
                onFavoriteTeamsChanged(uiState.value.profile?.favoriteTeams)
                onOddFormatsLoaded(profile, formats)
                onGroupByTourneysChanged(settingsInteractor.isFeatureEnabled())
            },
            attachErrorHandler = true,
            attachLoaderHandler = true,
        )
    }

    private fun saveSettings() {
        val body = HashMap<String, String>()
        val state = uiState.value

        // With no sport chosen, the key is still sent, with an empty value.
        body["app_user_settings[favoriteSport]"] = state.favouriteSportId?.toString().orEmpty()

        // Teams are sent only when they differ from the baseline. For example, baseline [3, 7] and
        // state [7] gives favoriteTeams[0]=7, while an empty state list sends the bare key with an
        // empty value.
        if (state.favoriteTeamsIds != favoriteTeamIds) {
            if (state.favoriteTeamsIds.isNotEmpty()) {
                state.favoriteTeamsIds.forEachIndexed { index, teamId ->
                    body[String.format("app_user_settings[favoriteTeams][%d]", index)] =
                        teamId.toString()
                }
            } else {
                body["app_user_settings[favoriteTeams]"] = ""
            }
        }

        // Fixed codes 1, 2 and 4 are collected in that order, so the indices stay consecutive.
        // News off with bets and offers on gives [0]=2 and [1]=4. A null switch counts as off, and
        // with all off no notification key is sent.
        val notificationValues = mutableListOf<Int>()
        if (state.newsNotification == true) notificationValues.add(1)
        if (state.betsNotification == true) notificationValues.add(2)
        if (state.offersNotification == true) notificationValues.add(4)

        notificationValues.forEachIndexed { index, value ->
            body[String.format("app_user_settings[eventNotification][%d]", index)] =
                value.toString()
        }

        // The settings request, the odd-format save and the profile refresh run in that order
        // inside one action. The grouping value is written in doOnStart, before the request, and
        // uses the baseline when the state holds null.
        viewModelScope.subscribeAction(
            doAction = {
                settingsInteractor.saveSettings(body)
                oddFormatsInteractor.saveCurrentOddFormat(selectedOddFormat ?: oddFormat)
                settingsInteractor.refreshProfile()
            },
            doOnStart = {
                sendSignal(ShowSaveDialog)
                settingsInteractor.setNotificationsEnabled(
                    uiState.value.groupByTourneys ?: groupByTourneysEnabled,
                )
            },
            doOnEnd = {
                sendSignal(HideSaveDialog)
            },
            doOnSuccess = {
                restoreSettingsDraft()
                toastShower.dispatch(Message2.ResMessage(ScoreIds.StringRes.settingsSaved,
                        Duration.LongDuration))
            },
            doOnError = { throwable ->
                Logger.error(throwable)
                toastShower.dispatch(Message2.ResMessage(ScoreIds.StringRes.settingsSaveFailed, Duration.LongDuration))
            },
        )
    }

    /**
     * Copies the state into the baseline after a successful save. Null notification or grouping
     * values leave their baseline unchanged, so the recomputed flag may still be true.
     */
    private fun restoreSettingsDraft() {
        val state = uiState.value
        selectedSportId = state.favouriteSportId
        favoriteTeamIds = state.favoriteTeamsIds
        // Falls back to the decimal code when no format is marked selected.
        oddFormat = selectedOddFormat ?: OddsFormat.DECIMAL.code
        state.newsNotification?.let { notificationMode1Enabled = it }
        state.betsNotification?.let { notificationMode2Enabled = it }
        state.offersNotification?.let { notificationMode4Enabled = it }
        state.groupByTourneys?.let { groupByTourneysEnabled = it }
        updateUi { it.copy(isSettingsChanged = hasPendingChanges()) }
    }

    /**
     * Marks only the entries whose format equals the profile's. When none match, selectedOddFormat
     * becomes null.
     */
    private fun onOddFormatsLoaded(profile: UserProfile, oddFormatList: List<OddFormatResponse>) {
        val selectedOddFormats = oddFormatList.map { odd ->
            odd.copy(selected = odd.format == profile.oddFormat)
        }
        updateUi { it.copy(oddFormatsList = selectedOddFormats) }
    }

    private fun onUserProfileLoaded(userProfile: UserProfile) {
        selectedSportId = userProfile.favoriteSport?.id
        oddFormat = userProfile.oddFormat ?: OddsFormat.DECIMAL.code
        // A null or empty list keeps the previous ids, which start as an empty list.
        userProfile.favoriteTeams?.let { teams ->
            if (teams.isNotEmpty()) {
                favoriteTeamIds = teams.map { it.id }
            }
        }
        updateUi {
            it.copy(
                favouriteSportId = selectedSportId,
                favoriteTeamsIds = favoriteTeamIds,
            )
        }

        // Only modes listed in the profile data are visited, and only values 1, 2 and 4 are
        // mapped. A switch whose mode is not listed keeps a null state.
        val modeList = userProfile.userProfileData?.eventNotificationModes ?: emptyList()
        for (index in 0 until modeList.size) {
            val value = modeList[index].value
            val isEnabled = userProfile.eventNotificationArray.contains(value)
            when (value) {
                1 -> {
                    notificationMode1Enabled = isEnabled
                    updateUi { it.copy(newsNotification = isEnabled) }
                }

                2 -> {
                    notificationMode2Enabled = isEnabled
                    updateUi { it.copy(betsNotification = isEnabled) }
                }

                4 -> {
                    notificationMode4Enabled = isEnabled
                    updateUi { it.copy(offersNotification = isEnabled) }
                }
            }
        }
    }

    /**
     * Each emission updates the state ids but not the baseline. A change made on the teams screen
     * therefore shows as unsaved until it is saved.
     */
    private fun subscribeUserFavoriteTeamsUpdates() {
        viewModelScope.subscribeFlow(
            flow = settingsInteractor.getFavoriteTeamsFlow(),
            doAction = { favoriteTeams ->
                updateUi { it.copy(favoriteTeamsIds = favoriteTeams.map { team -> team.id }) }
                onFavoriteTeamsChanged(favoriteTeams)
            },
        )
    }

    fun onOddFormatSelected(newOddFormat: String) {
        // If no list is loaded yet, it stays null.
        val updatedList = uiState.value.oddFormatsList?.map { odd ->
            odd.copy(selected = odd.format == newOddFormat)
        }
        updateUi { it.copy(oddFormatsList = updatedList) }
        refreshUnsavedFlag()
    }

    fun onNotificationMode1Changed(checked: Boolean) {
        updateUi { it.copy(newsNotification = checked) }
        refreshUnsavedFlag()
    }

    fun onNotificationMode2Changed(checked: Boolean) {
        updateUi { it.copy(betsNotification = checked) }
        refreshUnsavedFlag()
    }

    fun onNotificationMode4Changed(checked: Boolean) {
        updateUi { it.copy(offersNotification = checked) }
        refreshUnsavedFlag()
    }

    fun onFavoriteTeamsClicked() {
        navigator.navigateTo(FavoriteTeamsScreen)
    }

    fun onFavoriteSportChanged(id: Long) {
        // An id of -1 means no sport and is stored as null.
        updateUi { it.copy(favouriteSportId = if (id != -1L) id else null) }
        refreshUnsavedFlag()
    }

    fun onGroupByTourneysToggled(checked: Boolean) {
        updateUi { it.copy(groupByTourneys = checked) }
        refreshUnsavedFlag()
    }

    fun onSaveClicked() {
        saveSettings()
    }

    fun onBackClicked() {
        navigator.back()
    }

    private fun onFavoriteSportSelected(sportId: Long?) {
        // The id is applied only once the sports list has loaded.
        if (uiState.value.favoriteSportsList != null) {
            updateUi { it.copy(favouriteSportId = sportId) }
        }
    }

    private fun onFavoriteTeamsChanged(favoriteTeams: List<FavoriteTeam>?) {
        // Titles are joined with the default ", " separator, and a null list gives null text.
        updateUi { it.copy(favoriteTeams = favoriteTeams?.joinToString { it.title }) }
    }

    private fun onGroupByTourneysChanged(enabled: Boolean) {
        groupByTourneysEnabled = enabled
        updateUi { it.copy(groupByTourneys = enabled) }
    }

    private fun refreshUnsavedFlag() {
        updateUi { it.copy(isSettingsChanged = hasPendingChanges()) }
    }

    /**
     * Returns true when any pair differs. A null state value differs from a non-null baseline; for
     * example, groupByTourneys null against the default true reports pending changes.
     */
    private fun hasPendingChanges(): Boolean {
        val state = uiState.value
        return selectedSportId != state.favouriteSportId ||
                favoriteTeamIds != state.favoriteTeamsIds ||
                oddFormat != selectedOddFormat ||
                notificationMode1Enabled != state.newsNotification ||
                notificationMode2Enabled != state.betsNotification ||
                notificationMode4Enabled != state.offersNotification ||
                groupByTourneysEnabled != state.groupByTourneys
    }
}
