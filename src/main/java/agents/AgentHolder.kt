/*
 * Declares a contract for adding, listing and removing DbAgent records.
 */
package agents

import app.db.agent.DbAgent

interface AgentHolder {

    fun addAgent(agent: DbAgent)
    fun getAgents(): List<DbAgent>
    fun removeAgent(agent: DbAgent)
}
