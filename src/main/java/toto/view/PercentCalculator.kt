package toto.view

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToLong

object PercentCalculator {

    /**
     * Splits three counts into whole percentages; when the floored shares add up to 98 or 99,
     * the missing points go to the shares with the largest remainders so the total is 100.
     */
    fun roundPercentages(arr: DoubleArray): DoubleArray {
        // Expects at least three entries; only the first three are read, so extra entries are
        // ignored.
        val sum = arr[0] + arr[1] + arr[2]
        if (sum == 0.0) {
            // Without this guard every share would be NaN; all zeros tells callers there is
            // nothing to split.
            return doubleArrayOf(0.0, 0.0, 0.0)
        }

        val percents = doubleArrayOf(
            arr[0] / sum * 100,
            arr[1] / sum * 100,
            arr[2] / sum * 100
        )

        val floorPercentsSum = floor(percents[0]) + floor(percents[1]) + floor(percents[2])

        if (floorPercentsSum == 99.0) {
            var maxRoundingErrorIndex = -1
            var maxRoundingError = 0.0

            for (i in 0..2) {
                val percent = percents[i]
                // Measures the fraction above the floor, so a share such as 33.4 counts as
                // 0.4 and 33.6 as 0.6.
                val roundingError = percent - floor(percent)
                if (roundingError > maxRoundingError) {
                    maxRoundingError = roundingError
                    maxRoundingErrorIndex = i
                }
            }

            // Adds the one missing point; for counts 1, 1, 1 the shares are 33.33 each, floors sum
            // to 99 and index 0 gets it, giving 34, 33, 33.
            percents[maxRoundingErrorIndex]++
        } else if (floorPercentsSum == 98.0) {
            val percentsFractions = doubleArrayOf(0.0, 0.0, 0.0)
            for (i in 0..2) {
                val percent = percents[i]
                percentsFractions[i] = percent - floor(percent)
            }

            // The share with the smallest fraction is the one left out; ties go to the earlier
            // index.
            if (percentsFractions[0] <= percentsFractions[1] && percentsFractions[0] <= percentsFractions[2]) {
                percents[1]++
                percents[2]++
            } else if (percentsFractions[1] <= percentsFractions[0] && percentsFractions[1] <= percentsFractions[2]) {
                percents[0]++
                percents[2]++
            } else {
                percents[0]++
                percents[1]++
            }
        }

        // Flooring again drops the fractions, so the bumped shares become whole numbers summing to
        // 100.
        return doubleArrayOf(floor(percents[0]), floor(percents[1]), floor(percents[2]))
    }

}
