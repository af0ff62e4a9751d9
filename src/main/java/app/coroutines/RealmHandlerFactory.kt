package app.coroutines

import brarono.app.core.data.model.Realm

/**
 * Gives the [RealmHandler] of the user's realm; the app module provides it.
 */
interface RealmHandlerFactory {
    fun mapRealmToCountry(realm: Realm?): RealmHandler
}
