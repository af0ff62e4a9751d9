/*
 * Builds the mirror repository from a FileStorage binding and two string arrays read from the
 * app's resources, primary then fallback, passed in that order to
 * FirebaseDomainSyncRepositoryImpl.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.bootstrap.ArrayResources
import app.repository.FileStorage
import app.repository.FirebaseDomainSyncRepositoryImpl
import app.repository.MirrorRepository
import org.koin.android.ext.koin.androidContext

internal object StringArrayDefinition : Function2<KoinScope, ParametersHolder, MirrorRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): MirrorRepository {
        val resources = p1.androidContext().getResources()
        val storage: FileStorage = p1.get(FileStorage::class, null, null)
        // getStringArray throws Resources.NotFoundException when an id does not name a
        // string-array resource, and both arrays are read again on every invocation.
        val primaryArray = resources.getStringArray(ArrayResources.primaryMirrors)
        val fallbackArray = resources.getStringArray(ArrayResources.fallbackMirrors)

        return FirebaseDomainSyncRepositoryImpl(storage, primaryArray, fallbackArray)
    }
}
