/*
 * Reducer that stores the load failure in the state's error field, keeping everything else.
 */
package app.registration2

class ShowLoadError(private val error: Throwable) : (RegistrationUiState) -> RegistrationUiState {

    override fun invoke(prevState: RegistrationUiState): RegistrationUiState {
        return prevState.copy(error = error)
    }
}
