/*
 * A single shared BaseUiState instance that declares no properties of its own.
 */
package app.core.empty

object DefaultEmptyState : BaseUiState()
