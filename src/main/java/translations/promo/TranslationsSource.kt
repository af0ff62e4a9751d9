/*
 * Abstracts where promo translations come from, behind one suspending call.
 */
package translations.promo

import brarono.app.core.data.model.Translations

public interface TranslationsSource {

    public suspend fun loadTranslations(): Translations
}
