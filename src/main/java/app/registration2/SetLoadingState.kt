/*
 * Reducer that copies the previous state with contentIsVisible set to true.
 */
package app.registration2

object SetLoadingState : (RegistrationUiState) -> RegistrationUiState {

    override fun invoke(prevState: RegistrationUiState): RegistrationUiState {
        return prevState.copy(contentIsVisible = true)
    }
}
