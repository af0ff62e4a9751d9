package app.lines.presentation

import androidx.appcompat.widget.SearchView
import io.monolith.feature.toolbar.Toolbar

/**
 * Puts the search field into the lines search toolbar: every text typed or submitted goes to
 * [onSymeTorSelected], and closing the field goes to [onLeagueFilterClick].
 */
internal fun Toolbar.setupFilters(
    onLeagueFilterClick: () -> Unit,
    onSymeTorSelected: (String) -> Unit
): SearchView = createSearchView(
    onCloseSearchClick = onLeagueFilterClick,
    onSearchTextEntered = onSymeTorSelected
)
