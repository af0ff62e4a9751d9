/*
 * Holds either a fixed WrappedString or a translation key. Whenever the key is non-null, it takes
 * precedence. For a key, getValue suspends while it fetches the namespace's translations and wraps
 * the found text as Raw. Parceling writes the wrapped string and then the key, and the creator
 * reads them back in that order.
 */
package app.domain.text

import android.os.Parcel
import android.os.Parcelable
import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations

/**
 * Structure that can represent:
 *  1) a plain [wrappedString]
 *  2) a [translationKey] that is resolved through the translation repository in [getValue]
 */
class WrappedStringOrTranslationKey(
    private val wrappedString: WrappedString = WrappedString.empty(),
    private val translationKey: String? = null
) : Parcelable {

    suspend fun getValue(translationRepository: TranslationRepository, namespace: String): WrappedString {

        // The local copy lets the null check smart-cast the key to String.
        val translationKey = translationKey
        return when {
            translationKey != null -> {
                // In this branch the wrappedString field is ignored, even if it was set.
                val translations: Translations = translationRepository.getTranslations(namespace)
                // If the key is absent from the translations, the result is Raw("").
                WrappedString.Raw(translations.getOrNull(translationKey) ?: "")
            }
            else -> wrappedString
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(wrappedString, flags)
        parcel.writeString(translationKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality relies on WrappedString.equals. Only Raw overrides it, so ResourceString and
     * JoinedStrings fields match only by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappedStringOrTranslationKey) return false
        if (wrappedString != other.wrappedString) return false
        if (translationKey != other.translationKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = wrappedString.hashCode()
        result = 31 * result + (translationKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WrappedStringOrTranslationKey(wrappedString=$wrappedString, translationKey=$translationKey)"
    }

    companion object {

        @JvmField
        val CREATOR = TranslatableTextCreator()
    }

    class TranslatableTextCreator : Parcelable.Creator<WrappedStringOrTranslationKey> {
        override fun createFromParcel(parcel: Parcel): WrappedStringOrTranslationKey {
            return WrappedStringOrTranslationKey(
                parcel.readParcelable(WrappedStringOrTranslationKey::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out WrappedStringOrTranslationKey?> {
            return arrayOfNulls(size)
        }
    }
}
