/*
 * Holds a notification received as JSON, mapped by Gson through the SerializedName keys, and
 * passes it between Android components as a Parcelable. The server fields are fixed at
 * construction. promoResponse and the three translation fields are vars that callers fill in
 * afterwards. paramsAsMap and paramsAsPromo both read the raw params tree: the first flattens it
 * to strings, the second maps it onto PromoResponse. writeToParcel and CREATOR must stay in the
 * same field order, with an int flag of 0 or 1 in front of each nullable nested object.
 */
package brarono.app.core.data.model.notification

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("html_content")
    val content: String?,
    @SerializedName("actions")
    val actions: List<Action>?,
    @SerializedName("data")
    val subData: SubData?,
    @SerializedName("params")
    val params: JsonElement? = null,
    var promoResponse: PromoResponse? = null,
    var titleTranslation: CharSequence? = null,
    var contentTranslation: CharSequence? = null,
    var notificationTranslation: CharSequence? = null
) : Parcelable {

    /**
     * Returns an empty map when params is null or not a JSON object. For example,
     * {"id":5,"name":"x","tags":[1]} gives {id=5, name=x}.
     */
    fun paramsAsMap(): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        try {
            if (params != null && params is JsonObject) {
                for ((key, value) in params.entrySet()) {
                    // asString only works on primitive values, so nested objects, arrays and JSON
                    // null are skipped. Keys keep their JSON order
                    // because the map is a LinkedHashMap.
                    if (value.isJsonPrimitive) map[key] = value.asString
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return map
    }

    /**
     * Any exception during mapping is swallowed, so a null result covers both missing params and
     * params whose shape does not fit PromoResponse.
     */
    fun paramsAsPromo(gson: Gson): PromoResponse? {
        var result: PromoResponse? = null
        try {
            result = gson.fromJson(params, PromoResponse::class.java)
        } catch (ignored: Exception) { }
        return result
    }

    /**
     * Parcel layout: the four strings; then the actions flag, count and each Action; then the
     * subData flag and body; then the promo flag and body; then the three translations. params is
     * not written, so a copy rebuilt by CREATOR has params null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(content)
        val actions = actions
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(dest, flags)
            }
        }
        if (subData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subData.writeToParcel(dest, flags)
        }
        if (promoResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The non-null assertion is needed because promoResponse is a var, and Kotlin does not
            // smart-cast a mutable property after the null check.
            promoResponse!!.writeToParcel(dest, flags)
        }
        // TextUtils.writeToParcel records spans and handles null itself, so the translations need
        // no flag of their own.
        TextUtils.writeToParcel(titleTranslation, dest, flags)
        TextUtils.writeToParcel(contentTranslation, dest, flags)
        TextUtils.writeToParcel(notificationTranslation, dest, flags)
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = object : Parcelable.Creator<NotificationData> {
            // Reads fields back in exactly the order writeToParcel wrote them; any change in one
            // method must be made in the other.
            override fun createFromParcel(`in`: Parcel): NotificationData {
                val icon = `in`.readString()
                val title = `in`.readString()
                val type = `in`.readString()
                val content = `in`.readString()
                val actions: MutableList<Action>?
                if (`in`.readInt() == 0) {
                    actions = null
                } else {
                    // An empty list is written as flag 1 and count 0, so it comes back as an empty
                    // list, not null.
                    val length = `in`.readInt()
                    actions = ArrayList(length)
                    for (i in 0 until length) {
                        actions.add(Action.CREATOR.createFromParcel(`in`))
                    }
                }
                val data: SubData? = if (`in`.readInt() == 0) null else SubData.CREATOR.createFromParcel(`in`)
                val promo: PromoResponse? = if (`in`.readInt() == 0) null else PromoResponse.CREATOR.createFromParcel(`in`)
                // CHAR_SEQUENCE_CREATOR rebuilds the spanned text, or null, that
                // TextUtils.writeToParcel wrote.
                val titleTranslation = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`)
                val contentTranslation = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`)
                val notificationTranslation = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(`in`)
                // params is omitted here and takes its default value of null.
                return NotificationData(
                    icon,
                    title,
                    type,
                    content,
                    actions,
                    data,
                    promoResponse = promo,
                    titleTranslation = titleTranslation,
                    contentTranslation = contentTranslation,
                    notificationTranslation = notificationTranslation
                )
            }

            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
