/*
 * Converts ContactForm to and from a JSON object with the keys name, phone, email and timestamp,
 * using Moshi's String and Long adapters. fromJson accepts keys in any order, skips unknown ones
 * and rejects explicit nulls. It records each field it reads by clearing one bit in a mask. When
 * all four fields arrive, it calls the constructor directly. Otherwise it reflectively calls the
 * defaults constructor, which is looked up once and cached, so that absent fields take their
 * declared defaults. toJson writes every field back out.
 */
package com.fensanix.sdk.model.repository.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ContactFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactForm>() {
    /**
     * The order of these keys sets the index that selectName returns: 0 is name, 1 is phone, 2 is
     * email and 3 is timestamp. The when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phone", "email",
            "timestamp")

    /**
     * This one adapter is shared by name, phone and email.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "timestamp")

    @Volatile
    private var constructorRef: Constructor<ContactForm>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContactForm").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactForm {
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        // This starts at 0 rather than null so the reflective call can pass it as a primitive long
        // when the key is missing; the mask then makes the constructor use the default instead.
        var timestamp: Long? = 0L
        // Every bit starts set. Reading a field clears its bit: bit 0 for name, 1 for phone, 2 for
        // email and 3 for timestamp. A bit that is still set tells the defaults constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // An explicit JSON null fails here instead of falling back to the default,
                        // because the property is non-null.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff0 only when all four low bits were cleared, so every field was
        // read and the casts cannot fail. For example, if only name and email arrive, the mask is
        // 0xfffffffa and the defaults path fills in phone and timestamp.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ContactForm(
                name as String,
                phone as String,
                email as String,
                timestamp as Long
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?:
                    ContactForm::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the defaults constructor's signature: the four fields, then the
            // mask, then null for the marker parameter. A missing string is passed as null and
            // then replaced by its default.
            localConstructor.newInstance(
                name,
                phone,
                email,
                timestamp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in a fixed order, and each field is written even when it still
        // holds its default.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
