/*
 * Moshi adapter that reads RateSettings.Icon from a JSON string and writes it back as a string,
 * with JSON null mapped to a null value in both directions.
 */
package com.fensanix.sdk.di.modules

import com.fensanix.sdk.model.pojo.rate.RateSettings
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class RateSettingsIconJsonAdapter : JsonAdapter<RateSettings.Icon>() {

    @FromJson
    override fun fromJson(reader: JsonReader): RateSettings.Icon? {
        // The null token has to be consumed with nextNull, because nextString throws when it meets
        // one.
        return if (reader.peek() != JsonReader.Token.NULL) {
            RateSettings.Icon.a(reader.nextString())
        } else {
            reader.nextNull<RateSettings.Icon>()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: RateSettings.Icon?) {
        // A null value is written as JSON null.
        writer.value(value?.e())
    }
}
