/*
 * Fetches the list of Rules with one GET.
 */
package api

import brarono.app.core.data.model.rules.Rules
import retrofit2.http.GET

interface RulesApi {

    @GET("/api/v1/rules/list.json")
    suspend fun getRules(): List<Rules>
}
