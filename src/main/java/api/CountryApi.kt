/*
 * Fetches the country list, parsed straight into a List of Country.
 */
package api

import retrofit2.http.*
import brarono.app.core.data.model.location.Country

interface CountryApi {
    @GET("/api/v1/countries.json")
    suspend fun getCountries(): List<Country>
}
