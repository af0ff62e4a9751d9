package dimens

import brarono.app.R

/** The dimensions the coupon pages read by field. */
object DimenResIds {
    val bottomPaddingExpanded = R.dimen.bottomPaddingExpanded
    val bottomPaddingCollapsed = R.dimen.bottomPaddingCollapsed
}
