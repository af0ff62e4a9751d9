/*
 * Data class screen wrapping one Rules node, so two instances are equal when their nodes are
 * equal.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.rules.Rules
import app.navigation.NavigationScreen

data class RuleContentScreen(
    val node: Rules
) : NavigationScreen()
