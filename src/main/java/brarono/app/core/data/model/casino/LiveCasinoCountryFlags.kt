package brarono.app.core.data.model.casino

import androidx.annotation.DrawableRes

import java.io.Serializable

import brarono.app.core.R

/**
 * The flag resource ids are compile-time values.
 */
enum class LiveCasinoCountryFlags(val tag: Int, @DrawableRes val flagId: Int): Serializable {
    ES(83, R.drawable.flag_es),
    HI(81, R.drawable.flag_hi),
    TR(79, R.drawable.flag_tr),
    RU(77, R.drawable.flag_ru);

    companion object {
        /**
         * Entries are checked in declaration order, so with tags 77 and 83 the ES flag wins; null
         * when none match.
         */
        fun getFlagByTags(tags: List<Int>): Int? {
            val flags = LiveCasinoCountryFlags.entries.firstOrNull { tag ->
                tag.tag in tags
            }
            return flags?.flagId
        }
    }
}
