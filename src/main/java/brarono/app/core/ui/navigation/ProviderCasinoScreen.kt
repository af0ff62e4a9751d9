/*
 * Navigation target that copies its vararg providers into a list, so passing no providers gives an
 * empty list.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen
import brarono.app.core.data.model.casino.ProviderInfo

class ProviderCasinoScreen(vararg providers: ProviderInfo) : NavigationScreen() {

    val providers: List<ProviderInfo> = listOf(*providers)
}
