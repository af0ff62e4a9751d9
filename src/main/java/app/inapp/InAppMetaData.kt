/*
 * Value object holding an in-app campaign id with an optional sid and url, compared, hashed and
 * printed by all three fields.
 */
package app.inapp

open class InAppMetaData(open val campaignId: String, open val sid: String?, open val url: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppMetaData) return false
        return campaignId == other.campaignId && sid == other.sid && url == other.url
    }

    override fun hashCode(): Int {
        // Combines the three fields with multiplier 31, and a null sid or url contributes 0.
        return (campaignId.hashCode() * 31 + (sid?.hashCode() ?: 0)) * 31 + (url?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "InAppMetaData(campaignId=$campaignId, sid=$sid, url=$url)"
    }
}
