package category

import brarono.app.core.data.model.sport.Sport

/**
 * A tab of the sport screen's category strip: every sport, the summary of all counts, or one
 * sport. Default is the tab a screen opens on; it stands for the "all" tab and equals it, so
 * that tab shows as selected.
 */
sealed class SportCategory {

    open class All : SportCategory() {
        override fun equals(other: Any?): Boolean = other is All

        override fun hashCode(): Int = All::class.hashCode()
    }

    class Default : All()

    object Summary : SportCategory()

    data class Item(val item: Sport) : SportCategory() {
        /** The sport's number of live or pre-match lines. */
        fun count(live: Boolean): Int = (if (live) item.countLive else item.countPregame) ?: 0
    }
}
