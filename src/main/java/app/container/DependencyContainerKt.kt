package app.container

/**
 * Получение [DependencyContainer] с проверкой - если он отсутствует,
 * то приложение не настроено корректно
 */
fun requireContainer(): DependencyContainer {
    // Fails fast here so that callers never have to null-check the container.
    return DependencyContainer.instance
        ?: throw IllegalStateException("DependencyContainer has to be setup first!")
}
