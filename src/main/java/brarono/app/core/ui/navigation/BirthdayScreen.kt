package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * [NavigationScreen] экрана «С днем рождения».
 */
object BirthdayScreen : NavigationScreen()
