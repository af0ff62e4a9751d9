package brarono.app.core.ui.navigation

/**
 * Подключение пушей.
 */
class EnableNotificationsScreen : NavigationDialogForResult("enable_notifications")
