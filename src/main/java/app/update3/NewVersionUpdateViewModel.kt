/*
 * Performs the update check for the new-version screen and tells the fragment what to download.
 * onDownloadNewVersion first checks whether an update is available and then fetches the domain,
 * both in viewModelScope. skipUpdate instead reports the "new_version" result through the
 * navigator.
 */
package app.update3

import androidx.lifecycle.viewModelScope
import app.core.empty.DefaultEmptyState
import app.coroutines.subscribeTwoSteps
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.update.VersionUpdateInteractor

class NewVersionUpdateViewModel(
    private val interactor: VersionUpdateInteractor,
    private val navigator: Navigator
) : BaseViewModel<DefaultEmptyState, UpdateSignal>(DefaultEmptyState) {

    fun onDownloadNewVersion() {
        viewModelScope.subscribeTwoSteps(
            doActionFirst = interactor::checkUpdateAvailable,
            doActionSecond = { interactor.getDomain() },
            doOnSuccess = { (version, domain) ->
                val updateUrl = version.url
                val versionName = version.version

                if (version.updateAvailable && updateUrl != null && versionName != null) {
                    sendSignal(DownloadUpdate(domain + updateUrl, versionName))
                }
            },
            attachLoaderHandler = true
        )
    }

    fun skipUpdate() {
        navigator.sendResult("new_version", Unit)
    }
}
