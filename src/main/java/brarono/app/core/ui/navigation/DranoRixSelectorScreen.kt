package brarono.app.core.ui.navigation

data class DranoRixSelectorScreen(
    val resultKey: String,
) : NavigationDialogForResult(resultKey) {

    /**
     * Result key comes from the caller, so listeners must register under that same string.
     */
    override val resultKeyProvider: String
        get() = resultKey
}
