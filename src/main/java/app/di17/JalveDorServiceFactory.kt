package app.di17

import api.TranslationsApi
import app.coroutines.LocaleManager
import app.preferences.TranslationsCache
import app.repository.FileStorage
import app.repository.TranslationRepository
import app.repository.TranslationsRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Builds the translations repository from the locale manager, API, cache and file storage. All
 * four are resolved unqualified, and their argument order must match the constructor.
 */
private object JalveDorServiceFactory : Function2<Ju.a_2, Gu.a_2, TranslationRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): TranslationRepository {
        return TranslationsRepositoryImpl(
            scope.e(LocaleManager::class, null, null),
            scope.e(TranslationsApi::class, null, null),
            scope.e(TranslationsCache::class, null, null),
            scope.e(FileStorage::class, null, null)
        )
    }
}
