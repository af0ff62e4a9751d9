package contextwrap

import android.content.Context
import android.content.res.Configuration
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager

/**
 * The context in the language that LocaleManager chose, in day mode for the "light" theme of
 * ThemeManager and in night mode for any other.
 */
internal class WrappedContextImpl(
    private val context: Context,
    private val localeManager: LocaleManager,
    private val themeManager: ThemeManager,
) : WrappedContext {

    override fun getContext(): Context {
        val localized = localeManager.wrapContext(context)
        val night = if (themeManager.appTheme == "light") Configuration.UI_MODE_NIGHT_NO else Configuration.UI_MODE_NIGHT_YES
        val configuration = Configuration(localized.resources.configuration).apply {
            uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
        }
        return localized.createConfigurationContext(configuration)
    }
}
