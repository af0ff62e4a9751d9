package app.lines.interactor

/**
 * Passes the cyber flag to updateCyberMode and returns nothing.
 */
internal suspend fun LinesInteractorImpl.slotsLoadSuspend(cyber: Boolean) { shortcutRepository.updateCyberMode(cyber) }
