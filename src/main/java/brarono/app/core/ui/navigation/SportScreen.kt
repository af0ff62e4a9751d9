/*
 * Screen whose arguments all have defaults: SportScreen() gives lineType 2 and both ids at -1L,
 * and superCategoryId stays private.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

class SportScreen(
    val lineType: Int = 2,
    val defaultSportId: Long = -1L,
    private val superCategoryId: Long = -1L
) : NavigationScreen()
