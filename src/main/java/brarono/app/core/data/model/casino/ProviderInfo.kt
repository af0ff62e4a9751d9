/*
 * Serializable provider name with an id that may be set later.
 */
package brarono.app.core.data.model.casino

import java.io.Serializable

data class ProviderInfo (
    val name: String,
    var id: Long? = null,
): Serializable
