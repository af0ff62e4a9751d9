package brarono.app.core.ui.navigation

import brarono.app.core.data.model.profile.email.ScreenFlow

/**
 * Ввод адреса электронной почты.
 *
 * @param screenFlow разрешенные варианты экрана и стратегию его поведения.
 */
class EmailAddressScreen(
    val screenFlow: ScreenFlow,
) : NavigationDialog()
