/*
 * Models one bet from the betting history, which Gson reads from JSON, and presents it through the
 * CouponBet interface. Each screenShot property reads through lineOutcome into its line, match and
 * outcome type, so those nested objects must be non-null when the property is read.
 */
package brarono.app.core.data.model.history

import app.coroutines.CouponBet
import com.google.gson.annotations.SerializedName

data class Bet(
    @SerializedName("odd")
    var odd: Double,

    @SerializedName("is_odds_value_exclusive")
    var isOddsValueExclusive: Boolean,

    @SerializedName("exclusive_odds_status")
    var exclusiveOddsStatus: String?,

    @SerializedName("line_outcome")
    var lineOutcome: LineOutcome

) : CouponBet {

    var oddTitle: String = ""

    /**
     * Only the score can be null; the other screenShot values are non-null titles.
     */
    override val screenShotCouponScore: String?
        get() = lineOutcome.line.match.score
    override val screenShotCouponStatus: Int
        get() = lineOutcome.status
    override val screenShotLineSubCategoryTitle: String
        get() = lineOutcome.line.match.lineSubcategory.title
    override val screenShotMatchTitle: String
        get() = lineOutcome.line.match.title
    override val screenShotOutcomeTitle: String
        get() = lineOutcome.outcomeType.title
    override val screenShotOutcomeGroupTitle: String
        get() = lineOutcome.outcomeType.group.title
}
