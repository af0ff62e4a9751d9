package app.bootstrap

import android.content.Context
import android.content.Intent

/**
 * Контракт для создания Intent главной активити приложения.
 */
interface MainActivityIntentProvider {

    /**
     * Создаёт [Intent] для запуска главной активити.
     *
     * @param context Контекст, в рамках которого будет создан Intent.
     * @param flags Дополнительные флаги запуска активити.
     * @param action Действие Intent'а.
     * @param deepLink Диплинк.
     * @param forceShowLauncher Флаг принудительного показа лаунчера.
     *
     * @return Готовый Intent.
     */
    fun createMainActivityIntent(
        context: Context,
        flags: Int? = null,
        action: String? = null,
        deepLink: String? = null,
        forceShowLauncher: Boolean = false,
    ): Intent
}
