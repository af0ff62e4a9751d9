package brarono.app.core.ui.navigation

import app.core.common.FaqInfoBase

/**
 * Экран информации поста (вопроса / ответа).
 *
 * @param postInfo данные о посте.
 */
class FaqPostInfoScreen(
    val postInfo: FaqInfoBase,
) : NavigationDialog()
