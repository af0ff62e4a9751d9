/*
 * Stores an auth token as 30-character chunks under numbered preference keys, passing them through
 * TokenCodec, and caches the joined token in a companion field shared by all instances. setToken
 * fills the cache and storage together. getToken loads from storage lazily when the cache is
 * empty. refresh wipes both the cache and the stored parts. getUserCookieKey creates and saves a
 * cookie key on first use. The codec is initialized in the constructor before any save or load,
 * and the setup failures caught there are only printed, so construction still succeeds.
 */
package app.preferences

import logging.Logger
import android.content.Context
import android.content.SharedPreferences
import callbacks.Dismissable
import callbacks.TokenCodec
import cookies.UserCookieKeyGenerator
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Locale

class SyncService(context: Context) : Dismissable {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREF_NAME_USER_DATA, Context.MODE_PRIVATE)

    init {
        initializeCodec(context)
    }

    /**
     * Only the four listed exceptions are printed and swallowed; any other exception from
     * initialize propagates out of the constructor.
     */
    private fun initializeCodec(context: Context) {
        try {
            TokenCodec.initialize(context)
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun removeTokenParts() {
        with(prefs.edit()) {
            // The stored count decides how many numbered keys are removed. With no count saved it
            // is 0, and only the count key is removed.
            val number = prefs.getInt(PREF_TOKEN_PART_NUMBER, 0)
            for (i in 0 until number) {
                remove(String.format(Locale.ENGLISH, PREF_TOKEN_PART_PATTERN, i))
            }
            remove(PREF_TOKEN_PART_NUMBER)
            apply()
        }
    }

    private fun removeToken() {
        Logger.log("clean removeToken")
        // The shared cache is cleared so that a later getToken goes to storage, which
        // removeTokenParts empties in the same step.
        token = null
        removeTokenParts()
    }

    private fun saveTokenParts(token: String) {
        val encodedToken = TokenCodec.prepare(splitToken(token))
        // Falls back to the plain chunks when the codec returns nothing
        var parts = encodedToken ?: splitToken(token)
        with(prefs.edit()) {
            for (i in parts.indices) {
                putString(String.format(Locale.ENGLISH, PREF_TOKEN_PART_PATTERN, i), parts[i])
            }
            // loadToken and removeTokenParts both rely on this count, so it must equal the number
            // of part keys just written.
            putInt(PREF_TOKEN_PART_NUMBER, parts.size)
            apply()
        }
    }

    private fun splitToken(token: String): List<String> {
        val parts = mutableListOf<String>()
        val chunk = 30
        // This is ceiling division. A 65-character token gives 65/30 = 2, plus 1 for the remainder
        // of 5, so the chunks are 30, 30 and 5 characters. An empty token gives no chunks.
        val len = token.length / chunk + if (token.length % chunk == 0) 0 else 1
        for (i in 0 until len) {
            val start = i * chunk
            var end = (i + 1) * chunk
            // Clamps the last chunk's end to the string length so that substring stays within
            // bounds.
            if (end >= token.length) {
                end = token.length
            }
            val s = token.substring(start, end)
            parts.add(s)
        }
        return parts
    }

    private fun loadToken(): String {
        var parts = ArrayList<String>()
        val number = prefs.getInt(PREF_TOKEN_PART_NUMBER, 0)
        for (i in 0 until number) {
            // getString returns the non-null default for a missing part, so the list gets an empty
            // string in its place.
            val part = prefs.getString(String.format(Locale.ENGLISH, PREF_TOKEN_PART_PATTERN, i), "")
            parts.add(part!!)
        }
        // With no stored count the list stays empty and the result is an empty string. A null from
        // TokenCodec.join also becomes an empty string.
        return if (!parts.isNullOrEmpty()) {
            TokenCodec.join(parts) ?: ""
        } else ""
    }


    fun setToken(token: String) {
        // The cache is updated before the parts are saved, so getToken returns the new value at
        // once.
        Companion.token = token
        saveTokenParts(token)
    }

    override fun refresh() {
        removeToken()
    }

    fun getAuthorizationHeader(): String {
        val token = getToken()
        // An absent or empty token yields an empty header rather than a bare "Bearer " prefix.
        return if (token.isNullOrEmpty()) "" else "Bearer $token"
    }


    fun setUserCookieKey(userCookieKey: String) {
        with(prefs.edit()) {
            putString(PREF_USER_COOKIE_KEY, userCookieKey)
            apply()
        }
    }


    fun getToken(): String? {
        // Storage is read only when the cache is null or empty. A load exception leaves the cache
        // null, and an empty result leaves it empty, so the next call tries storage again.
        if (token.isNullOrEmpty()) {
            token = try {
                loadToken()
            } catch (e: Exception) {
                null
            }
        }
        return token
    }

    fun getUserCookieKey(): String {
        var userCookieKey = prefs.getString(PREF_USER_COOKIE_KEY, null)
        // A stored empty string is treated like a missing key. A new key is generated and
        // persisted, so later calls return that same key.
        if (userCookieKey.isNullOrEmpty()) {
            userCookieKey = UserCookieKeyGenerator.generate()
            setUserCookieKey(userCookieKey)
        }
        return userCookieKey
    }


    fun hasToken(): Boolean {
        return !getToken().isNullOrEmpty()
    }

    companion object {
        private const val PREF_NAME_USER_DATA = "PREF_NAME_USER_DATA"
        private const val PREF_TOKEN_PART_NUMBER = "PREF_TOKEN_PART_NUMBER"
        private const val PREF_TOKEN_PART_PATTERN = "PREF_TOKEN_PART_%d"
        private const val PREF_USER_COOKIE_KEY = "PREF_USER_COOKIE_KEY"

        /**
         * Held in the companion so every SyncService instance reads and writes the same cached
         * token.
         */
        private var token: String? = null

    }

}
