/*
 * Moshi adapter that reads RateSettings.Type from a JSON string and writes it back as a string,
 * with JSON null mapped to a null value in both directions.
 */
package com.fensanix.sdk.di.modules

import com.fensanix.sdk.model.pojo.rate.RateSettings
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class RateSettingsTypeJsonAdapter : JsonAdapter<RateSettings.Type>() {

    @FromJson
    override fun fromJson(reader: JsonReader): RateSettings.Type? {
        // The null token has to be consumed with nextNull, because nextString throws when it meets
        // one.
        return if (reader.peek() != JsonReader.Token.NULL) {
            RateSettings.Type.a(reader.nextString())
        } else {
            reader.nextNull<RateSettings.Type>()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: RateSettings.Type?) {
        // A null value is written as JSON null.
        writer.value(value?.e())
    }
}
