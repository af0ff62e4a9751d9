package translation

import app.domain.text.TranslatableText
import app.domain.text.WrappedString
import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Resolves [translatable] (its text, or its key through [repository]) in this scope and hands the
 * result to [onTranslated]; when the translations can't be loaded, [onTranslated] is not called.
 */
fun CoroutineScope.loadTranslation(
    repository: TranslationRepository,
    translatable: TranslatableText,
    namespace: String = Translations.NAMESPACE_MESSAGES,
    onTranslated: (WrappedString) -> Unit,
): Job = launch {
    val translated = try {
        translatable.getValue(repository, namespace)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        return@launch
    }
    onTranslated(translated)
}
