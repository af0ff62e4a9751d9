/*
 * Maps FAQ topic ids to a category that carries a drawable icon. Screens look up a category by
 * topic id through fromId. Any id without a matching entry falls back to DEFAULT, so a lookup
 * always yields a usable icon.
 */
package app.faq.ui

import androidx.annotation.DrawableRes
import app.res.resources3.DrawableIds
import java.io.Serializable

enum class FaqCategory(val id: Int, @DrawableRes val iconId: Int, private var title: String = "") : Serializable {

    PAYMENT_METHODS(id = 25, iconId = DrawableIds.iconMenu),
    WHERE_TO_START(id = 5, iconId = DrawableIds.iconBell),
    PROMOTIONS(id = 15, iconId = DrawableIds.iconInfo),
    SPORTS_BETTING(id = 3, iconId = DrawableIds.iconHome),
    CASINO(id = 13, iconId = DrawableIds.iconShare),
    POKER(id = 29, iconId = DrawableIds.iconSearch),
    OTHER(id = 7, iconId = DrawableIds.iconLogo),
    DEPOSITING(id = 23, iconId = DrawableIds.iconBack),
    GENERAL(id = 11, iconId = DrawableIds.iconStar),
    /**
     * The fallback entry returned by fromId; its id of -1 is outside the range of the other ids.
     */
    DEFAULT(id = -1, iconId = DrawableIds.iconClose);

    companion object Lookup {
        /**
         * Searches the entries in declaration order and returns the first one whose id matches, so
         * an unknown id such as 99 gives DEFAULT.
         */
        fun fromId(id: Int): FaqCategory = entries.firstOrNull { it.id == id } ?: DEFAULT
    }
}
