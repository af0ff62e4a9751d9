/*
 * Maps the cyber flag to odds type 3 or 1 and back; any other type throws.
 */
package app.core.common

object OddsTypes {
    fun typeFor(isCyber: Boolean): Int {
        return if (isCyber) 3 else 1
    }

    fun isCyberType(type: Int): Boolean = when (type) {
        3 -> true
        1 -> false
        else -> throw IllegalStateException("Unsupported accept odds type!")
    }
}
