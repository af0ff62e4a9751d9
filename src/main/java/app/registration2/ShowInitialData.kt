/*
 * Reducer that replaces the state's pages with the loaded data, keeping other fields.
 */
package app.registration2

class ShowInitialData(private val initialData: Pages) : (RegistrationUiState) -> RegistrationUiState {

    override fun invoke(prevState: RegistrationUiState): RegistrationUiState {
        return prevState.copy(pages = initialData)
    }
}
