/*
 * Models one wallet form field parsed from JSON by Gson, with helpers that derive quick tips, a
 * default value and an attribute map, and with hand-written Parcelable support. The mapAttrs
 * getter builds a key/value map from attrs on first use and caches it in _mapAttrs, and that cache
 * travels through the parcel too. writeToParcel and Creator.createFromParcel share one byte
 * layout: fields in a fixed order, each nullable list or map preceded by a 0/1 presence flag and
 * then its size. Any change to one method must be mirrored in the other.
 */
package brarono.app.core.data.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.wallet.payout.Pattern
import brarono.app.core.data.model.wallet.refill.QuickTip

/**
 * _mapAttrs holds the cached attribute map, which mapAttrs fills on first read; passing it in, as
 * the Creator does, means mapAttrs returns that map instead of rebuilding it from attrs.
 */
data class Field(@SerializedName("name") val name: String,
                 @SerializedName("type") val type: String,
                 @SerializedName("title") var title: String,
                 @SerializedName("hide") val hide: Boolean?,
                 @SerializedName("attr") val attrs: List<Attr>?,
                 private var _mapAttrs: Map<String, String?>? = null,
                 @SerializedName("hint") val hint: String?,
                 @SerializedName("options") var options: List<Option>?,
                 @SerializedName("quickTips") private val quickTips: List<QuickTip>?,
                 @SerializedName("value") var value: String?,
                 @SerializedName("countries") val countries: List<Country>?,
                 @SerializedName("defaultValue") val defaultValue: String?,
                 @SerializedName("patternsField") val patternField: String?,
                 @SerializedName("patterns") val patterns: List<Pattern>?,
                 @SerializedName("patternExceptions") val patternExceptions: List<Pattern>?,
                 var placeholder: String?) : Parcelable {

    // Drops other tips that carry the same value as the "lastRefill" tip
    fun getQuickTips(): List<QuickTip> {
        // For tips [lastRefill=500, a=500, b=1000], tip a matches lastRefill's value and is
        // dropped, giving [lastRefill, b]. Without a lastRefill tip the list is returned
        // unchanged, and a null list becomes an empty one.
        return quickTips?.let { quickTips1 ->
            quickTips1.firstOrNull { it.key == "lastRefill" }?.let { lastRefill ->
                quickTips1.filter { it.value != lastRefill.value || it.key == lastRefill.key }
            } ?: quickTips1
        } ?: listOf()
    }

    fun getDefaultQuickTip(): QuickTip? {
        // Returns the first tip flagged as default, or null when none is flagged or quickTips is
        // null.
        return quickTips?.find {
            it.isDefault
        }
    }

    fun provideDefaultValue(): String? {
        // Precedence runs from the "default-value" attribute, to the defaultValue JSON field, to
        // the "value" attribute. With attrs {value=10} and defaultValue null, neither of the first
        // two yields a value, so the result is "10".
        return mapAttrs["default-value"] ?: defaultValue ?: mapAttrs["value"]
    }

    val mapAttrs: Map<String, String>
        get() {
            // Built only once per instance, so later reads reuse the same map. An attr whose value
            // is null is left out, so a map built here holds only non-null values.
            if (_mapAttrs == null) {
                val mapAttributes = mutableMapOf<String, String>()
                attrs?.forEach {
                    val value = it.value
                    if (value != null)
                        mapAttributes[it.key] = value
                }
                _mapAttrs = mapAttributes.toMap()
            }
            // The cast only changes the static type from nullable to non-null values. No entries
            // are checked or copied.
            @Suppress("UNCHECKED_CAST")
            return (_mapAttrs ?: emptyMap()) as Map<String, String>
        }

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(title)
        // Presence pattern: 0 marks null, while 1 is followed by the payload. The Creator reads
        // the flag first to tell null apart from false.
        if (hide == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (hide) 1 else 0)
        }
        if (attrs == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(attrs.size)
            attrs.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // The cached map is written when it has been built, so the receiving copy starts with the
        // same cache.
        if (_mapAttrs == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(_mapAttrs!!.size)
            for ((k, v) in _mapAttrs!!) {
                dest.writeString(k)
                dest.writeString(v)
            }
        }
        dest.writeString(hint)
        if (options == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(options!!.size)
            options?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (quickTips == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(quickTips.size)
            quickTips.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // value is written here, between quickTips and countries. The Creator reads it at the same
        // position.
        dest.writeString(value)
        if (countries == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(countries.size)
            countries.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(defaultValue)
        dest.writeString(patternField)
        if (patterns == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(patterns.size)
            patterns.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (patternExceptions == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(patternExceptions.size)
            patternExceptions.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // placeholder is written last. A new field must be added at the same position in both
        // methods.
        dest.writeString(placeholder)
    }

    class Creator : Parcelable.Creator<Field> {
        override fun createFromParcel(source: Parcel): Field {
            // Reads follow writeToParcel's order exactly; reading one item out of order would
            // shift every later read.
            val name = source.readString()
            val type = source.readString()
            val title = source.readString()
            // One int gives presence and a second gives the boolean: (1,1) reads as true, (1,0) as
            // false, and a lone 0 as null.
            val isHide =
                if (source.readInt() == 0) null
                else source.readInt() != 0
            val attrs =
                if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    (1..size).map {
                        Attr.CREATOR.createFromParcel(source)
                    }
                }
            val map =
                if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    val mapParcel = mutableMapOf<String, String?>()
                    repeat(size) {
                        val key = source.readString()
                        val value = source.readString()
                        // A null key read back is stored under the empty string, and the value may
                        // stay null.
                        mapParcel[key ?: ""] = value
                    }
                    mapParcel
                }
            val hint = source.readString()
            val options =
                if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    (1..size).map {
                        Option.CREATOR.createFromParcel(source)
                    }
                }
            val quickTips =
                if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    (1..size).map {
                        QuickTip.CREATOR.createFromParcel(source)
                    }
                }
            val value = source.readString()
            val countries =
                if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    (1..size).map {
                        Country.CREATOR.createFromParcel(source)
                    }
                }
            val defaultValue = source.readString()
            val patternsField = source.readString()
            val patterns =
                if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    (1..size).map {
                        Pattern.CREATOR.createFromParcel(source)
                    }
                }

            val patternsExceptions =
                if (source.readInt() == 0) null
                else {
                    val size = source.readInt()
                    (1..size).map {
                        Pattern.CREATOR.createFromParcel(source)
                    }
                }
            val placeHolder = source.readString()
            return Field(
                name!!,
                type!!,
                title!!,
                isHide,
                attrs,
                map,
                hint,
                options,
                quickTips,
                value,
                countries,
                defaultValue,
                patternsField,
                patterns,
                patternsExceptions,
                placeHolder
            )
        }

        /**
         * Lets the framework allocate typed arrays when unparceling a list of fields.
         */
        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Field> = Creator()
    }
}
