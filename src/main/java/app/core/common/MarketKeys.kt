/*
 * Returns the market key list: three outcome keys for cyber, otherwise nine keys beginning with
 * those three.
 */
package app.core.common

object MarketKeys {
    private val cyberKeys = listOf("1", "x", "2")
    private val allKeys = listOf("1", "x", "2", "total_over", "total_title", "total_under", "fora_one", "fora_title", "fora_two")

    fun keysFor(isCyber: Boolean): List<String> {
        return if (isCyber) cyberKeys else allKeys
    }
}
