/*
 * Wraps a provider list as one Serializable object.
 */
package brarono.app.core.data.model.casino

import java.io.Serializable

data class ProviderInfoList (
    val items: List<ProviderInfo>
): Serializable
