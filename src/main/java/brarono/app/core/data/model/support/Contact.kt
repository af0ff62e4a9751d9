/*
 * Gson-mapped support contact with title, type and value strings.
 */
package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

data class Contact(
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String,
) {
    /**
     * Body property, so outside equals and copy; starts empty.
     */
    var titleTranslation: CharSequence = ""
}
