package app.coroutines

/**
 * The rules of one user realm (country): which regional features and restrictions apply to it.
 */
interface RealmHandler {
    fun isSpecial(): Boolean
    fun isActive(): Boolean
    fun isExcludedFromSouthAsia(): Boolean
    fun isRestricted(): Boolean
    fun isSupported(): Boolean
    fun isSoutheastAsia(): Boolean
    fun isMexico(): Boolean
    fun isMorocco(): Boolean
    fun isTurkey(): Boolean
    fun isTurkicRegion(): Boolean
    fun isSouthAsiaCode(): Boolean
    fun isSouthAsia(): Boolean
}
