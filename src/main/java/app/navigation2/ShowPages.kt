/*
 * Five immutable flags telling which content sections have lines or games to show.
 */
package app.navigation2

data class ShowPages(
    val hasSportLines: Boolean,
    val hasCyberLines: Boolean,
    val hasCasinoGames: Boolean,
    val hasQuaveRaGames: Boolean,
    val hasSpecialCasinoGames: Boolean,
)
