/*
 * Wraps a Quest so it can be handled as a Task.
 */
package brarono.app.core.data.model.loyalty

data class QuestWrapper (
    val quest: Quest
) : Task()
