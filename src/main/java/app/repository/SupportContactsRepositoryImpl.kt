package app.repository

import api.ContactsApi
import brarono.app.core.data.model.support.Contact

class SupportContactsRepositoryImpl(private val supportContactsApi: ContactsApi) : ContactsRepository {

  override suspend fun getContacts(locale: String): List<Contact> {
    // Returns only the contacts list from the response, leaving its other fields unused.
    return supportContactsApi.getContacts(locale).contacts
  }
}
