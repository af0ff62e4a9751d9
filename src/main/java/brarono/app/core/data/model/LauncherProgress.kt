package brarono.app.core.data.model

/**
 * How far the start screen got: currentCount of the totalCount start tasks are done.
 */
data class LauncherProgress(val currentCount: Int, val totalCount: Int)
