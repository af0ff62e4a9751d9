/*
 * Data class screen taking a nullable Rules node, so it can be created with no node at all.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.rules.Rules
import app.navigation.NavigationScreen

data class RulesTreeScreen(
    val node: Rules?
) : NavigationScreen()
