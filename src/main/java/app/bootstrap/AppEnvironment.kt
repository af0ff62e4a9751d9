package app.bootstrap

/**
 * Набор режимов окружения приложения.
 *
 * @property PROD Продакшн окружение.
 * @property DEV Дев-окружение.
 */
enum class AppEnvironment {
    /**
     * Selects the base Koin modules passed to loadBaseModules.
     */
    PROD,
    DEV,
}
