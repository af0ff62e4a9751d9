/*
 * Holds an email status string and an optional email address, both read-only.
 */
package brarono.app.core.data.model.profile.email

data class EmailStatusUpdate(
        val emailStatus: String,
        val email: String? = null
)
