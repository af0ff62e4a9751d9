/*
 * Keeps a language code and a user id in the private "zenvoto_prefs" SharedPreferences file. Each
 * setter opens the file, edits it and saves asynchronously with apply(), and a null argument
 * removes the key instead of storing it.
 */
package zenvoto

import android.content.Context
import android.content.SharedPreferences

/**
 * Lightweight prefs for Zenvoto SDK runtime state.
 */
class ZenvotoPrefs(private val context: Context) {

    fun setLanguage(code: String?) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit().apply {
                if (code != null) putString(KEY_LANGUAGE, code) else remove(KEY_LANGUAGE)
            }.apply()
    }

    fun setUserId(userId: Long?) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .edit().apply {
                if (userId != null) putLong(KEY_USER_ID, userId) else remove(KEY_USER_ID)
            }.apply()
    }

    fun getUserId(): Long? {
        val value = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            .getLong(KEY_USER_ID, 0L)
        // Zero is also the default for a missing key, so a stored id of 0 reads back as null.
        return if (value == 0L) null else value
    }

    companion object {
        private const val FILE = "zenvoto_prefs"
        private const val KEY_LANGUAGE = "lang"
        private const val KEY_USER_ID = "user_id"
    }
}
