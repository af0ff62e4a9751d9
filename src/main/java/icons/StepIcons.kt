package icons

import brarono.app.R

/**
 * Icons of the bet cash-out promo steps, in the order the page names them.
 */
object StepIcons {
    val FIRST: Int get() = R.drawable.p12_step_icon_1
    val SECOND: Int get() = R.drawable.p12_step_icon_2
    val THIRD: Int get() = R.drawable.p12_step_icon_3
    val FOURTH: Int get() = R.drawable.p12_step_icon_4
}
