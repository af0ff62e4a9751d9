package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * Часто задаваемые вопросы.
 *
 * @param themeAndPost тег темы и ID поста.
 * @param withDrawerButton нужно ли отображать кнопку выдвижения бокового меню.
 */
class FaqScreen(
    val themeAndPost: String? = null,
    val withDrawerButton: Boolean = true,
) : NavigationScreen()
