/*
 * Serves translation maps per language and namespace from three tiers: memory, a persistent store
 * gated by a version number, and the API. On a memory miss, the store is used only if its version
 * is at least the remote one. Otherwise the store is reset, and the API result is fetched, saved
 * with the remote version and cached in memory. One stored version is shared by every key.
 */
package app.repository

import api.TranslationsApi
import app.coroutines.LocaleManager
import app.logging.Logger
import app.preferences.TranslationsCache
import java.lang.ref.SoftReference
import java.util.HashMap
import brarono.app.core.data.model.Translations

internal class TranslationsRepositoryImpl(
    private val languageUtils: LocaleManager,
    private val translationsApi: TranslationsApi,
    private val translationsPreferenceManager: TranslationsCache,
    private val firebaseRemoteConfigRepository: FileStorage,
) : TranslationRepository {

    /**
     * The collector may clear this whole map under memory pressure; the next miss then starts a
     * new map holding only that entry.
     */
    private var translationsCache: SoftReference<HashMap<String, Translations>>? = null

    private suspend fun getTranslationsAndSaveToCache(lang: String, namespace: String): Translations {
        val version = translationsPreferenceManager.version
        // A missing or non-numeric remote value falls back to the local version, so the stored
        // entry counts as current. For example, local 3 with no remote value gives 3 >= 3.
        var remoteVersion = firebaseRemoteConfigRepository.readString("translationsVersion").toIntOrNull() ?: -1
        remoteVersion = if (remoteVersion == -1) version else remoteVersion
        val callback = getTranslationsFromSharedPrefs(lang + namespace, version, remoteVersion)
            ?: getTranslationsFromApi(lang, namespace).also { saveTranslationsToSharedPrefs(lang + namespace, remoteVersion, it) }
        val translations = Translations(callback)
        val cachedTranslations = translationsCache?.get()
        if (cachedTranslations == null) {
            translationsCache = SoftReference(hashMapOf(lang + namespace to translations))
        } else {
            cachedTranslations[lang + namespace] = translations
        }
        return translations
    }

    private suspend fun getTranslationsFromApi(
        lang: String,
        namespace: String
    ): Map<String, String> {
        Logger.log("get translations from api: lang=$lang, namespace=$namespace")
        val rawTranslations = translationsApi.getTranslations(lang, namespace)

        val callback = mutableMapOf<String, String>()
        // Flattens the groups under the language key, dropping group names. For example, {"en":
        // {"home": {"title": "Hi"}}} becomes {title=Hi}, and a rule name repeated across groups
        // keeps the last value read.
        val jsonObjectRules = rawTranslations.asJsonObject[lang]

        // Each element of an array is a group object that is flattened the same way.
        if (jsonObjectRules.isJsonArray) {
            jsonObjectRules.asJsonArray.forEach {
                it.asJsonObject.entrySet().forEach { rules ->
                    rules.value.asJsonObject.entrySet().forEach { (ruleName, ruleValue) ->
                        callback[ruleName] = ruleValue.asString
                    }
                }
            }
        } else {
            jsonObjectRules.asJsonObject.entrySet().forEach { rules ->
                rules.value.asJsonObject.entrySet().forEach { (ruleName, ruleValue) ->
                    callback[ruleName] = ruleValue.asString
                }
            }
        }
        return callback.toMap()
    }

    private fun getTranslationsFromSharedPrefs(namespace: String, version: Int, remoteVersion: Int): Map<String, String>? {
        // Stored translations are looked up by language + namespace, so a stored entry never serves
        // another language.
        val callback = translationsPreferenceManager.getTranslations(namespace)
        if (callback == null) {
            Logger.log("translations not found in shared prefs")
        } else {
            // For example, stored version 3 with remote version 5 is stale, so null is returned
            // and the caller refetches and saves version 5.
            if (version >= remoteVersion) {
                Logger.log("translations from shared prefs: namespace=$namespace, version=$remoteVersion")
                return callback
            } else {
                translationsPreferenceManager.reset()
                Logger.log("translations are expired, current version is $version, actual version is $remoteVersion")
            }
        }
        return null
    }

    private fun saveTranslationsToSharedPrefs(namespace: String, newVersion: Int, rawTranslations: Map<String, String>) {
        Logger.log("save translations to shared prefs: namespace=$namespace, version=$newVersion")
        translationsPreferenceManager.saveTranslations(namespace, rawTranslations)
        // Because the version is global, other stored keys are later checked against this same
        // number.
        translationsPreferenceManager.version = newVersion
    }

    override suspend fun getTranslations(namespace: String): Translations {
        val lang = languageUtils.getLanguage().backendCode
        // The key is a plain concatenation, so "en" + "common" gives "encommon".
        val cachedTranslations = translationsCache?.get()?.get(lang + namespace)
        return if (cachedTranslations != null) {
            Logger.log("get translations from cache: lang=$lang, namespace=$namespace")
            cachedTranslations
        } else {
            Logger.log("get translations and save to cache: lang=$lang, namespace=$namespace")
            getTranslationsAndSaveToCache(lang, namespace)
        }
    }

    companion object
}
