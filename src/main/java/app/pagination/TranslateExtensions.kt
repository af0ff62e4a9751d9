/*
 * Resolves a translatable text inside a lifecycle coroutine scope. It looks the text up through
 * the translation repository in a namespace that defaults to the messages namespace.
 */
package app.pagination

import androidx.lifecycle.LifecycleCoroutineScope
import app.coroutines.launchRequest
import app.domain.text.TranslatableText
import app.domain.text.WrappedString
import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations

fun LifecycleCoroutineScope.translate(
    translationsRepository: TranslationRepository,
    namespace: String = Translations.NAMESPACE_MESSAGES,
    string: TranslatableText,
    doOnSuccess: (WrappedString) -> Unit,
    doOnError: (Throwable) -> Unit = {}
) {
    // Errors go to doOnError, which ignores them by default.
    launchRequest(
        request = { string.getValue(translationsRepository, namespace) },
        onSuccess = { doOnSuccess(it) },
        onError = { doOnError(it) }
    )
}
