/*
 * Declares a suspend call that returns the full list of rules.
 */
package app.repository

import brarono.app.core.data.model.rules.Rules

interface RulesRepository {

    suspend fun getRules(): List<Rules>
}
