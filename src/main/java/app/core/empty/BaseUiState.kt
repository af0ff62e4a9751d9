package app.core.empty

/**
 * The state a screen renders. A state that loads once may say whether it already has, and one
 * that must differ on each update carries the time of that update.
 */
abstract class BaseUiState {
    open val isInitializedOnce: Boolean = false

    open val lastUpdatedTime: Long = 0L
}
