package app.di17

import app.repository.BonusRepository
import app.repository.BonusRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая реализацию `BonusRepository`.
 *
 * Все зависимости (LocaleManager, BonusApi, FileStorage, кэши бонусов и промо) получаются из `KoinScope`.
 * Возвращает новый `BonusRepositoryImpl`.
 */
internal object SyncCoordinatorFactory : Function2<KoinScope, ParametersHolder, BonusRepository> by { scope: KoinScope, _: ParametersHolder ->
    BonusRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
