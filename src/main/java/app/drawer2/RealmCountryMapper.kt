/*
 * Maps a realm to a Country2 by its code. A null realm or code matches no entry, so the result is
 * Default.
 */
package app.drawer2

import app.coroutines.RealmHandler
import app.coroutines.RealmHandlerFactory
import brarono.app.core.data.model.Realm

class RealmCountryMapper : RealmHandlerFactory {

    override fun mapRealmToCountry(realm: Realm?): RealmHandler {
        return Country2.findByCode(realm?.code.orEmpty())
    }
}
