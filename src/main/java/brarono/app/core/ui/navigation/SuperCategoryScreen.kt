/*
 * Navigation screen holding the one SuperCategoryData value it is constructed with.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.sport.SuperCategoryData
import app.navigation.NavigationScreen

class SuperCategoryScreen(
    val data: SuperCategoryData
) : NavigationScreen()
