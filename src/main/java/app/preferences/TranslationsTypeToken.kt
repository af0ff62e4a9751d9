/*
 * Carries the full Map<String, String> type for Gson.
 */
package app.preferences

import com.google.gson.reflect.TypeToken

class TranslationsTypeToken : TypeToken<Map<String, String>>()
