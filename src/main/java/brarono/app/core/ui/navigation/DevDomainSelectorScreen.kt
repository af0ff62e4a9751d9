/*
 * Dialog that returns a result under the caller-given key, which resultKeyProvider also exposes.
 */
package brarono.app.core.ui.navigation

data class DevDomainSelectorScreen(
    override val resultKey: String,
) : NavigationDialogForResult(resultKey) {

    val resultKeyProvider: String
        get() = resultKey
}
