/*
 * Runs Repository with executors that execute every task on the calling thread, over an SdkDb
 * subclass whose agent holder is an in-memory list. The test looks an agent up by its string id
 * and checks the result after draining the main looper. It then calls clear() and checks that the
 * same lookup yields null and the holder's list is empty.
 */
package app.store

import agents.AgentHolder
import android.app.Application
import android.os.Looper
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.agent.Agent
import app.db.agent.DbAgent
import com.fensanix.sdk.db.SdkDb
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import threading.Schedulers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryTest {

    /**
     * Both executors run the task immediately on the caller's thread, so only work posted to the
     * main looper still waits for idle().
     */
    private object Direct : Schedulers {
        override fun createNamedExecutor(name: String) = Executor { it.run() }
        override fun defaultExecutor() = Executor { it.run() }
    }

    /**
     * getAgents returns the live stored list, not a copy, and removeAgent drops entries by equals
     * on DbAgent.
     */
    private class Agents : AgentHolder {
        val stored = mutableListOf<DbAgent>()
        override fun addAgent(agent: DbAgent) { stored += agent }
        override fun getAgents(): List<DbAgent> = stored
        override fun removeAgent(agent: DbAgent) { stored -= agent }
    }

    /** Only the agent holder is used; the database is never opened. */
    private class Db(private val agents: AgentHolder) : SdkDb() {
        /**
         * Returns the holder given to the constructor. The open-helper and table-clearing
         * overrides throw, so any path reaching them fails the test.
         */
        override fun D(): AgentHolder = agents
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
            throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this)
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    @Test
    fun anAgentIsFoundByItsIdUntilTheRepositoryIsCleared() {
        val agents = Agents().apply {
            addAgent(DbAgent(3L, "Anna", "Support", "a.png"))
            addAgent(DbAgent(4L, "Ben", "Sales", "b.png"))
        }
        val repository = Repository(Direct, Db(agents))

        // The id is passed as the string "4", while the stored DbAgent holds 4L. The resulting
        // Agent is expected to carry "4".
        val found = repository.getAgent("4")
        // The value is read only after the main looper is idled, since the lookup's result may be
        // posted there.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Agent(id = "4", name = "Ben", title = "Sales", photo = "b.png"), found.value)

        repository.clear()
        val gone = repository.getAgent("4")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(gone.value)
        // clear() empties the holder itself: both agents added at the start are gone, not only the
        // one looked up.
        assertEquals(emptyList<DbAgent>(), agents.stored)
    }
}
