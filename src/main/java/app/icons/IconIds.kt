package app.icons

import androidx.annotation.DrawableRes
import brarono.app.R

/**
 * Icons of the favourites tabs: sport, casino, esports, live casino and special games.
 */
object IconIds {
    @DrawableRes val SPORT = R.drawable.icHome
    @DrawableRes val CASINO = R.drawable.icCasino
    @DrawableRes val CYBER = R.drawable.icCyber
    @DrawableRes val LIVE_CASINO = R.drawable.icQuaveRa
    @DrawableRes val SPECIAL = R.drawable.icSpecial
}
