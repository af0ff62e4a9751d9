package app.di17

import app.repository.RepackRepository
import app.repository.RepackRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика для создания `RepackRepository`.
 *
 * Логика:
 *  - Первым аргументом передаёт результат `androidContext()` для текущего скоупа.
 *  - Остальные зависимости `RepackRepositoryImpl` (включая `FileStorage` и `ApkDataApi`)
 *    получает из `KoinScope`.
 *  - Параметры (`ParametersHolder`) не используются.
 */
internal object ScopedRepositoryFactory : Function2<KoinScope, ParametersHolder, RepackRepository>
by { scope: KoinScope, _: ParametersHolder ->
    val requireNotNull = scope.androidContext()
    /**
     * The arguments are positional, and each scope.get() takes its type from the constructor
     * parameter in that slot. Reordering that constructor changes what is resolved here. The
     * context from androidContext() must stay first.
     */
    RepackRepositoryImpl(
        requireNotNull,
        scope.get(),
        scope.get(),
        scope.get()
    )

}
