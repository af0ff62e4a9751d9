package app.lines.interactor

/**
 * Passes the cyber flag to refreshFavorites and returns nothing.
 */
internal suspend fun LinesInteractorImpl.slotsLoadSuspend(cyber: Boolean) { shortcutRepository.refreshFavorites(cyber) }
