package app.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.agent.Agent
import app.db.agent.DbAgent
import com.fensanix.sdk.db.SdkDb
import threading.Schedulers

/**
 * The chat agents kept in the SDK's database; reads and removals run on the io scheduler.
 */
class Repository(
    private val schedulers: Schedulers,
    private val db: SdkDb
) : AgentRepository {

    /**
     * Holds null until the lookup is done, and stays null when no stored agent has this id.
     */
    override fun getAgent(agentId: String): LiveData<Agent?> {
        val agent = MutableLiveData<Agent?>()
        schedulers.io().execute {
            agent.postValue(db.D().getAgents().firstOrNull { it.id.toString() == agentId }?.let(::toAgent))
        }
        return agent
    }

    override fun clear() {
        schedulers.io().execute {
            val agents = db.D()
            // A copy, so removing does not change the list being walked.
            agents.getAgents().toList().forEach(agents::removeAgent)
        }
    }

    private fun toAgent(agent: DbAgent): Agent = Agent(
        id = agent.id.toString(),
        name = agent.name,
        title = agent.title,
        photo = agent.photo
    )
}
