package themeres

import brarono.app.R

/** The theme attributes the coupon pages resolve by field. */
object AttrResIds {
    val highlightColor = R.attr.highlightColor
}
