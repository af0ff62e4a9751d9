package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

/**
 * Список контактов
 */
data class Contacts(
        @SerializedName("contacts") val contacts: List<Contact>,
)
