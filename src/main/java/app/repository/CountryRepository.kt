/*
 * Declares a suspending source for the list of countries.
 */
package app.repository

import brarono.app.core.data.model.location.Country

interface CountryRepository {
    suspend fun getCountries(): List<Country>
}
