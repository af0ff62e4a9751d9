/*
 * Passes getRules straight to the repository, adding no caching or mapping.
 */
package rules

import app.repository.RulesRepository
import brarono.app.core.data.model.rules.Rules

class RulesProviderImpl(
    private val rulesRepository: RulesRepository
) : RulesProvider {
    override suspend fun getRules(): List<Rules> = rulesRepository.getRules()
}
