/*
 * Adds a Gson layer that lets the normal adapter parse each Kotlin class and then checks the
 * result with NonNullFieldValidator. It throws JsonParseException for null non-nullable
 * @SerializedName properties and logs non-nullable primitives left at zero.
 */
package app.deserialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import app.repository.NonFatalLoggerSettingsProvider

internal class DeserializationIssueTypeAdapterFactory(
    private val nonFatalLoggerRepository: NonFatalLoggerSettingsProvider,
) : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory, so read calls the adapter Gson would use without
        // it and does not recurse.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val isKotlinClass = with(NonNullFieldValidator) { type.isKotlinClass() }

        // Null lets Gson fall through to other factories for Java and platform classes.
        if (!isKotlinClass) {
            return null
        }

        return IssueCheckingTypeAdapter(delegateAdapter, this, type)
    }

    class IssueCheckingTypeAdapter<T>(
        private val delegate: TypeAdapter<T>,
        private val factory: DeserializationIssueTypeAdapterFactory,
        private val type: TypeToken<T>,
    ) : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

        override fun read(input: JsonReader): T? {
            val deserializedValue = delegate.read(input)
            val logNonFatalEnabled = factory.nonFatalLoggerRepository.getSettings().logNonFatalEnabled

            // Both checks need a non-null result and logging enabled.
            if (deserializedValue != null && logNonFatalEnabled) {
                @Suppress("UNCHECKED_CAST")
                val kClass = (type.rawType as Class<Any>).kotlin
                val nullNameMembers = with(NonNullFieldValidator) {
                    deserializedValue.collectSerializedNameMismatches(kClass)
                }

                // The thrown JsonParseException is the type the Retrofit call wrappers catch and
                // report.
                if (nullNameMembers.isNotEmpty()) {
                    with(NonNullFieldValidator) { kClass.failOnNotNullableMembers(nullNameMembers) }
                }

                // This check only logs and never fails the parse.
                with(NonNullFieldValidator) { deserializedValue.collectPrimitiveDefaultMismatches(kClass) }
            }

            return deserializedValue
        }
    }
}
