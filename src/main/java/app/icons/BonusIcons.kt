package app.icons

import androidx.annotation.DrawableRes
import brarono.app.R

/**
 * Icons of the registration bonus rows: the first, second and third image of each bonus choice.
 */
object BonusIcons {
    @DrawableRes val refusalFirst = R.drawable.bonus_refusal_first
    @DrawableRes val refusalThird = R.drawable.bonus_refusal_third
    @DrawableRes val sportFirst = R.drawable.bonus_sport_first
    @DrawableRes val sportSecond = R.drawable.bonus_sport_second
    @DrawableRes val sportThird = R.drawable.bonus_sport_third
    @DrawableRes val casinoFirst = R.drawable.bonus_casino_first
    @DrawableRes val casinoSecond = R.drawable.bonus_casino_second
    @DrawableRes val casinoThird = R.drawable.bonus_casino_third
}
