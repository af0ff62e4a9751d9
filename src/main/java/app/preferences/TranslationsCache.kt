/*
 * Caches translation maps per namespace as Gson JSON strings, with an integer version stored
 * beside them. A namespace "common" is stored under "namespace_common". Reads and writes log their
 * elapsed milliseconds, and reset() clears the whole file.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import callbacks.Resettable
import com.google.gson.Gson
import logging.Logger

class TranslationsCache(
    context: Context,
    private val gson: Gson,
) : Resettable {

    private val prefs: SharedPreferences = context.getSharedPreferences("translations_shared_prefs", Context.MODE_PRIVATE)

    var version: Int
        get() = prefs.getInt("version", 0)
        set(version) {
            prefs.edit().putInt("version", version).apply()
        }

    fun getTranslations(namespace: String): Map<String, String>? {
        val start = System.currentTimeMillis()
        val key = "namespace_%s".format(namespace)
        // Null when the namespace was never saved; the type token gives Gson the full Map<String,
        // String> type.
        val result = prefs.getString(key, null)?.run {
            gson.fromJson<Map<String, String>>(this, TranslationsTypeToken().type)
        }
        val end = System.currentTimeMillis()
        Logger.d("translations $key retrieved in ${end - start} millis, size is ${result?.size}")
        return result
    }

    fun saveTranslations(namespace: String, translations: Map<String, String>) {
        val start = System.currentTimeMillis()
        val key = "namespace_%s".format(namespace)
        val stringified = gson.toJson(translations)
        prefs.edit().putString(key, stringified).apply()
        val end = System.currentTimeMillis()
        Logger.d("translations $key saved in ${end - start} millis")
    }

    override fun reset() {
        // Clearing the file also removes the version, so it reads 0 again.
        prefs.edit().clear().apply()
    }
}
