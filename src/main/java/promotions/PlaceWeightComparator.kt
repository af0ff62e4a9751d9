/*
 * Orders places from highest weight to lowest, for use in sorting.
 */
package promotions

import brarono.app.core.data.model.bonus.Place

class PlaceWeightComparator : Comparator<Place> {

    override fun compare(o1: Place, o2: Place): Int {
        return compareValues(o2.weight, o1.weight)
    }
}
