/*
 * Holds which email screen to show, with null as the default; equals and hashCode look only at
 * that screen, so two states with the same screen count as equal.
 */
package profile.email.ui

import app.core.empty.BaseUiState
import brarono.app.core.data.model.profile.email.ScreenFlow

class EmailAddressUiState(private val screen: ScreenFlow? = null) : BaseUiState() {

    fun getScreen(): ScreenFlow? = screen

    fun copyWithScreen(screen: ScreenFlow?): EmailAddressUiState {
        return EmailAddressUiState(screen)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailAddressUiState) return false
        if (screen != other.screen) return false
        return true
    }

    /**
     * A null screen hashes to 0 through Kotlin's nullable hashCode, which agrees with equals for
     * two empty states.
     */
    override fun hashCode(): Int = screen.hashCode()

    override fun toString(): String = "EmailAddressUiState(screen=$screen)"
}
