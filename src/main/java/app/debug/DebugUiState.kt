/*
 * Holds the debug screen's item list; withItems builds a new state carrying just that list.
 */
package app.debug

import app.core.empty.BaseUiState
import app.info.AppInfo

data class DebugUiState(
    val items: List<AppInfo> = emptyList()
) : BaseUiState() {

    fun withItems(items: List<AppInfo>): DebugUiState {
        return DebugUiState(
            items = items,
        )
    }
}
