/*
 * Navigation target registered under the fixed id "new_version", carrying version data; the
 * description may be null.
 */
package brarono.app.core.ui.navigation

class NewVersionAvailableScreen(
    val required: Boolean,
    val newVersion: String,
    val description: String?
) : NavigationScreenForResult(_id = "new_version") {

    companion object
}
