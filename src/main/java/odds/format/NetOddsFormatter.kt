/*
 * Shows the net profit odd - 1 rounded to two decimals, so odd 2.5 gives 1.5.
 */
package odds.format

class NetOddsFormatter : OddsFormatter {

    override fun formatOdds(odd: Double): String {
        return format(odd-1, 2)
    }
}
