package app.socket.parsing

import brarono.app.core.data.model.socket.updateuser.BalanceUpdate
import brarono.app.core.data.model.socket.updateuser.BonusBalanceUpdate
import brarono.app.core.data.model.socket.updateuser.NotificationUpdate
import brarono.app.core.data.model.socket.updateuser.UserPersonalData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Parses an update of the user's own data into the kind its fields tell: a balance ("checking"),
 * the bonus list ("bonuses") or a notification ("notification"); anything else gives null.
 */
class UserPersonalDataParser(private val gson: Gson) :
    JsonParser<UserPersonalData>(gson, UserPersonalData::class.java) {

    override fun parse(json: String): UserPersonalData? = try {
        val fields = gson.fromJson(json, JsonObject::class.java)
        when {
            fields == null -> null
            fields.has("checking") -> gson.fromJson(fields, BalanceUpdate::class.java)
            fields.has("bonuses") -> gson.fromJson(fields, BonusBalanceUpdate::class.java)
            fields.has("notification") -> gson.fromJson(fields, NotificationUpdate::class.java)
            else -> null
        }
    } catch (e: JsonParseException) {
        null
    }
}
