/*
 * Keeps a parsed toto drawing together with one three-slot outcome selection per drawing event,
 * paired with the events by position. Each method reaches the states through dateStateList, which
 * builds them on first use, then gives every state a fresh checkedOutcomes array that is left
 * empty, set to the most-bet outcome or set at random.
 */
package brarono.app.core.data.model.toto.info

import com.google.gson.annotations.SerializedName
import java.util.Random

data class TotoDrawingInfo(
    @SerializedName("status")
    var status: String,

    @SerializedName("currency")
    var currency: String,

    @SerializedName("drawing")
    var drawing: TotoDrawing?,

    @SerializedName("minimum_coupon")
    var minimumCoupon: Map<String, Double>?,

    @SerializedName("errors") var errors: List<String>?
) {
    private var dataStateList: MutableList<DataState>? = null

    fun clearDateState() {
        dateStateList.forEach { onClickChecked ->
            onClickChecked.run {
                checkedOutcomes = booleanArrayOf(false, false, false)
            }
        }
    }

    // One state per drawing event, built lazily while the list is empty.
    val dateStateList: MutableList<DataState>
        get() {
            // With a null drawing or no events the list stays empty, so it is rebuilt on every
            // access.
            if (dataStateList.isNullOrEmpty()) {
                val list = mutableListOf<DataState>()
                drawing?.events?.forEach { _ -> list.add(DataState()) }
                dataStateList = list
            }
            return dataStateList!!
        }

    // Checks the outcome with the most bets for every event.
    fun popularDateState() {
        dateStateList.forEach { onClickChecked ->
            onClickChecked.run {
                checkedOutcomes = booleanArrayOf(false, false, false)
                var index = 0
                (drawing!!.events[dateStateList.indexOf(onClickChecked)] as TotoDrawing.Event).run {
                    // Slots run outcome 1, X, 2: outcome 1 wins any tie at the top, and a top tie
                    // between X and 2 goes to slot 2; e.g. counts 5, 9, 3 for 1, X, 2 give slot 1.
                    index = if (betsOnOutcome1Count < betsOnOutcome2Count || betsOnOutcome1Count < betsOnOutcomeXCount) {
                        if (betsOnOutcome2Count < betsOnOutcome1Count || betsOnOutcome2Count < betsOnOutcomeXCount) {
                            1
                        } else {
                            2
                        }
                    } else {
                        0
                    }
                }
                checkedOutcomes[index] = true
            }
        }

    }

    fun randomDateState() {
        val random = Random()
        dateStateList.forEach { onClickChecked ->
            onClickChecked.run {
                checkedOutcomes = booleanArrayOf(false, false, false)
                // nextInt(3) yields 0 to 2, so each event ends with exactly one outcome checked.
                checkedOutcomes[random.nextInt(3)] = true
            }
        }
    }


}
