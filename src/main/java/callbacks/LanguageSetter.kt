/*
 * Declares a setter that takes a Language value and returns nothing.
 */
package callbacks

import app.core.common.Language

interface LanguageSetter {
    fun setLanguage(lang: Language)
}
