/*
 * Returns the rules exactly as RulesApi yields them, with no caching or filtering.
 */
package app.repository

import api.RulesApi
import brarono.app.core.data.model.rules.Rules

class RulesRepositoryImpl(
    private val rulesApi: RulesApi
) : RulesRepository {

    override suspend fun getRules(): List<Rules> = rulesApi.getRules()
}
