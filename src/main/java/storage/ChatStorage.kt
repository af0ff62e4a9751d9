package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The chat SDK's values kept between runs: where the chat socket connects and the push
 * registration of this device. A value never stored reads as blank (false for the flag).
 */
class ChatStorage(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun read(key: String): String = prefs.getString(key, "") ?: ""

    private fun write(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun host(): String = read(KEY_HOST)

    fun appId(): String = read(KEY_APP_ID)

    fun token(): String = read(KEY_TOKEN)

    fun path(): String = read(KEY_PATH)

    /** Keeps the socket path that the server sent. */
    fun save(path: String) = write(KEY_PATH, path)

    fun getWidgetId(): String = read(KEY_WIDGET_ID)

    fun getVisitorId(): String = read(KEY_VISITOR_ID)

    fun getDeviceId(): String = read(KEY_DEVICE_ID)

    fun setDeviceId(deviceId: String) = write(KEY_DEVICE_ID, deviceId)

    fun getFcmToken(): String = read(KEY_FCM_TOKEN)

    fun setFcmToken(token: String) = write(KEY_FCM_TOKEN, token)

    fun getIsTokenRegistered(): Boolean = prefs.getBoolean(KEY_TOKEN_REGISTERED, false)

    fun setTokenRegistered(registered: Boolean) =
        prefs.edit().putBoolean(KEY_TOKEN_REGISTERED, registered).apply()

    private companion object {
        const val PREFS_NAME = "chat_sdk_storage"
        const val KEY_HOST = "host"
        const val KEY_APP_ID = "app_id"
        const val KEY_TOKEN = "token"
        const val KEY_PATH = "path"
        const val KEY_WIDGET_ID = "widget_id"
        const val KEY_VISITOR_ID = "visitor_id"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_FCM_TOKEN = "fcm_token"
        const val KEY_TOKEN_REGISTERED = "token_registered"
    }
}
