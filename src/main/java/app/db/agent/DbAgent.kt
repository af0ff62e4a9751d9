/*
 * Immutable record of an agent's id, name, title and photo.
 */
package app.db.agent

data class DbAgent(
    val id: Long,
    val name: String,
    val title: String,
    val photo: String
)
