/*
 * Builds a Context whose resources use the chosen language and sets the default locale to match.
 * The language is resolved once and cached, from the saved backend code or else the device locale.
 * setLanguage updates the cache and the preference, so only contexts wrapped after it use the new
 * language.
 */
package app.coroutines

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.core.common.Language
import app.preferences.ConfigService
import java.util.Locale

internal class LocaleManager(
    private val languagePreference: ConfigService,
    private val deviceLocale: Locale,
) {
    private var cachedLanguage: Language? = null

    /**
     * The default locale is set before the configuration is wrapped, so Locale.getDefault
     * formatting and the wrapped resources agree.
     */
    fun wrapContext(context: Context): Context {
        val locale = resolveLocale()

        setDefaultLocale(locale)

        val conf = context.resources.configuration.apply { setLocale(locale) }
        return context.createConfigurationContext(conf)
    }

    fun getLanguage(): Language = cachedLanguage ?: run {
        val saved = languagePreference.getBackendCode()
        val language = if (saved != null) {
            Language.fromBackendCode(saved)
        } else {
            Language.fromLocale(deviceLocale)
        }
        cachedLanguage = language
        language
    }

    fun setLanguage(language: Language) {
        cachedLanguage = language
        languagePreference.setBackendCode(language.backendCode)
    }

    private fun resolveLocale(): Locale {
        val language = getLanguage()
        val (lang, country) = language.code to language.country

        // For example, code "pt" with country "BR" gives pt_BR; a null country gives a
        // language-only locale.
        return if (country != null) {
            Locale(lang, country)
        } else {
            Locale(lang)
        }
    }

    private fun setDefaultLocale(newLocale: Locale) {
        // Right-to-left locales get the nu-latn Unicode extension, meaning Latin digits, on the
        // default locale only; the configuration locale keeps its native digits.
        Locale.setDefault(
            if (TextUtils.getLayoutDirectionFromLocale(newLocale) == View.LAYOUT_DIRECTION_RTL) {
                Locale.Builder().setLocale(newLocale)
                    .setExtension(Locale.UNICODE_LOCALE_EXTENSION, "nu-latn")
                    .build()
            } else {
                newLocale
            },
        )
    }

    companion object
}
