package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

/**
 * Maps the response's "items" array to languages.
 */
data class LiveCasinoLanguages(
    @SerializedName("items")
    val languages: List<LiveCasinoLanguage>
)
