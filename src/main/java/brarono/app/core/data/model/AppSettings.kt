package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the app settings call; the settings themselves come under "data".
 */
data class AppSettings(
    @SerializedName("data") val data: AppSettingsData
)
