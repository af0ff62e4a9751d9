/*
 * Gathers the drawable ids of the four registration tabs into one singleton so tab code reads them
 * by name.
 */
package registration

import androidx.annotation.DrawableRes
import brarono.app.R

/**
 * Icons of the registration tabs.
 */
object IconIds {
    @DrawableRes val icOneClick = R.drawable.reg_tab_one_click
    @DrawableRes val icPhone = R.drawable.reg_tab_phone
    @DrawableRes val icEmail = R.drawable.reg_tab_email
    @DrawableRes val icSocial = R.drawable.reg_tab_social
}
