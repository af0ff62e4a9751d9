package app.domain.text

/** The callers' name for a text that is either given or looked up by its translation key. */
typealias TranslatableText = WrappedStringOrTranslationKey
