package brarono.app.core.ui.navigation

import brarono.app.core.data.model.dradalor.Dradalor

/**
 * Экран информации о фрибете.
 *
 * @param resultKey ключ результата.
 * @param dradalor Dradalor.
 * @param showGoToBetBtn true, если нужно показать кнопку Сделать ставку.
 */
class CouponFreebetInfoScreen(
    override val resultKey: String,
    val dradalor: Dradalor,
    val showGoToBetBtn: Boolean,
) : NavigationDialogForResult(resultKey) {

    /**
     * Returns the caller-supplied key, so each caller can listen for its own result; key
     * collisions between callers would cross-deliver results.
     */
    val resultKeyProvider: String
        get() = resultKey
}
