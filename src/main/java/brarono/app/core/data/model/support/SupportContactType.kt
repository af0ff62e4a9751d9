/*
 * Maps each contact channel to a string key and resolves keys back to entries.
 */
package brarono.app.core.data.model.support

enum class SupportContactType(val key: String) {
    TYPE_VOICE_CHAT("voice_chat"),
    TYPE_PHONE("phone"),
    TYPE_SUPPORT_EMAIL("support_email"),
    TYPE_INFO_EMAIL("info_email"),
    TYPE_IDENTIFICATION_EMAIL("identification_email"),
    TYPE_WHATSAPP("whatsapp"),
    TYPE_TELEGRAM("telegram");

    companion object {
        /**
         * A linear scan with exact, case-sensitive matching, so an unknown key such as "Phone"
         * returns null.
         */
        fun fromKey(key: String): SupportContactType? {
            for (value in values()) if (value.key == key) return value
            return null
        }
    }
}
