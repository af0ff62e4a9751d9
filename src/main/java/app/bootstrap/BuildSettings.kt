package app.bootstrap

/**
 * Настройки сборки.
 */
interface BuildSettings {
    /**
     * Минимальная версия [Build.VERSION_CODES].
     */
    val minSdk: Int

    /**
     * Целевая версия [Build.VERSION_CODES].
     */
    val targetSdk: Int
}
