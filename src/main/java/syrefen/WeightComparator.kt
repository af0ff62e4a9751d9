/*
 * Orders express lines by ascending weight, which interleaves live and pregame entries.
 */
package syrefen

import brarono.app.core.data.model.daily.LineExpress

class WeightComparator : Comparator<LineExpress> {
    override fun compare(o1: LineExpress, o2: LineExpress): Int {
        return compareValues(o1.weight, o2.weight)
    }
}
