package app.container

import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * Глобальная коллекция зависимостей приложения
 */
interface DependencyContainer : KoinComponent {
    val rootScope: Scope

    val mainScope: Scope

    val startAction: Runnable

    /**
     * Stays null until setup assigns it, and requireContainer() throws while it is still null.
     */
    companion object {
        /**
         * Установленный контейнер, null до настройки
         */
        var instance: DependencyContainer? = null
    }
}
