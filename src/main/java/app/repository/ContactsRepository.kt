/*
 * Declares a suspending lookup of support contacts for a given locale.
 */
package app.repository

import brarono.app.core.data.model.support.Contact

interface ContactsRepository {

  suspend fun getContacts(locale: String): List<Contact>
}
