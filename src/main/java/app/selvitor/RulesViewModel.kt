/*
 * Base view model that hands URLs from tapped rule links straight to the deep linker.
 */
package app.selvitor

import app.core.deeplink.DeepLinker
import app.mvvm.BaseViewModel

abstract class RulesViewModel<UI : RulesUiState, SG : Any>(
    private val deepLinker: DeepLinker,
    initUi: UI,
) : BaseViewModel<UI, SG>(initUi) {

    fun openUrl(url: String) {
        deepLinker.handleUrl(url)
    }
}
