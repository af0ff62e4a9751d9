/*
 * Koin factory that builds the translation repository as a TranslationsRepositoryImpl. Its inputs
 * are the locale manager, translations API, translations cache and file storage, each resolved
 * from the calling scope.
 */
package app.di17

import api.TranslationsApi
import app.coroutines.LocaleManager
import app.preferences.TranslationsCache
import app.repository.FileStorage
import app.repository.TranslationRepository
import app.repository.TranslationsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JalveDorServiceFactory : Function2<Scope, ParametersHolder, TranslationRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TranslationRepository {
        // The constructor takes these positionally, so any reordering here must match its
        // parameter list.
        return TranslationsRepositoryImpl(
            scope.get(LocaleManager::class, null, null),
            scope.get(TranslationsApi::class, null, null),
            scope.get(TranslationsCache::class, null, null),
            scope.get(FileStorage::class, null, null)
        )
    }
}
