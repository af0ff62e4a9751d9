/*
 * Supplies the list of rules to callers that suspend while loading.
 */
package rules

import brarono.app.core.data.model.rules.Rules

interface RulesProvider {
    suspend fun getRules(): List<Rules>
}
