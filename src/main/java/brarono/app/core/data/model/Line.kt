package brarono.app.core.data.model

/**
 * A line (match) as the coupon sees it when one of its outcomes is picked: whether it is live, and
 * the category name that the coefficient is reported with.
 */
interface Line {
    val isLive: Boolean
    val category: String
}
