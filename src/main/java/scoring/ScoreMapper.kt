/*
 * Turns a sport code plus a match's live-state fields into one string resource id for the label of
 * the current stage. Only scoreTypeFor is public. It first checks special states in a fixed order:
 * half time, penalties, overtime, then the two extra-time halves. After that it hands off to one
 * of three private tables keyed by the same sport codes: countIdFor when a count is given,
 * periodIdFor when a period code is given, and defaultPeriodOf otherwise. The first two return
 * null for codes they do not list, and nothing is kept between calls.
 */
package scoring

import resources.R

/**
 * Holds no instance state; callers reach the mapping through the companion, as
 * ScoreMapper.scoreTypeFor(...).
 */
class ScoreMapper {

    companion object resolver {
        /**
         * Resolves a free-form period code by keeping only its digits and asking the sport's
         * family lookup to match that number as text. Returns null for any sport code not listed,
         * and otherwise whatever the family lookup returns, which may itself be null when the
         * number has no entry.
         */
        private fun periodIdFor(sportCode: String, periodCode: String): Int? {
            // Every non-digit character is removed, so "set_2" becomes "2" and "q4" becomes "4",
            // while scattered digits are joined, so "p1x2" becomes "12". For tennis, "set_2"
            // reaches SetState.lookup.findId("2") and yields SET_2's string id. Only the digit
            // entries SET_1 to SET_6 can be reached this way, never "ended" or "interrupted".
            val quantity = Regex("[^\\d]").replace(periodCode, "")
            // Whole-match sports return whole_match without looking at the digits, so every period
            // code gives them the same label.
            return when (sportCode) {
                "starcraft" -> DefaultScore.lookup.findId(quantity)
                "warcraft3" -> DefaultScore.findId(quantity)
                "world-of-tanks" -> DefaultScore.findId(quantity)
                "king-of-glory" -> DefaultScore.findId(quantity)
                "esports" -> DefaultScore.findId(quantity)
                "valorant" -> DefaultScore.findId(quantity)
                "counter-strike" -> DefaultScore.findId(quantity)
                "overwatch" -> DefaultScore.findId(quantity)
                "starcraft-bw" -> DefaultScore.findId(quantity)
                "wow" -> DefaultScore.findId(quantity)
                "hots" -> DefaultScore.findId(quantity)
                "pubg" -> DefaultScore.findId(quantity)
                "quake" -> DefaultScore.findId(quantity)
                "smite" -> DefaultScore.findId(quantity)
                "vainglory" -> DefaultScore.findId(quantity)
                "paladins" -> DefaultScore.findId(quantity)
                "crossfire" -> DefaultScore.findId(quantity)
                "rainbow-six" -> DefaultScore.findId(quantity)
                "league-of-legends" -> DefaultScore.findId(quantity)
                "snooker" -> SnookerScore.lookup.findId(quantity)
                "badminton" -> BadmintonScore.lookup.findId(quantity)
                "ice-hockey" -> PeriodsScore.lookup.findId(quantity)
                "floorball" -> PeriodsScore.lookup.findId(quantity)
                "field-hockey" -> PeriodsScore.lookup.findId(quantity)
                "waterpolo" -> PeriodsScore.lookup.findId(quantity)
                "beach-soccer" -> PeriodsScore.lookup.findId(quantity)
                "aussie-rules" -> PeriodsScore.lookup.findId(quantity)
                "baseball" -> InningsScore.lookup.findId(quantity)
                "cricket" -> InningsScore.lookup.findId(quantity)
                "fifa-affiliate" -> R.string.whole_match
                "enascar" -> R.string.whole_match
                "artifact" -> R.string.whole_match
                "arena-of-valor" -> R.string.whole_match
                "call-of-duty" -> R.string.whole_match
                "for-honor" -> R.string.whole_match
                "nhl" -> R.string.whole_match
                "osu" -> R.string.whole_match
                "fifa" -> R.string.whole_match
                "halo" -> R.string.whole_match
                "gwent" -> R.string.whole_match
                "nba2k" -> R.string.whole_match
                "fortnite" -> R.string.whole_match
                "heroes-of-newerth" -> R.string.whole_match
                "madden-nfl" -> R.string.whole_match
                "gears-of-war" -> R.string.whole_match
                "teamfight-tactics" -> R.string.whole_match
                "clash-royale" -> R.string.whole_match
                "street-fighter" -> R.string.whole_match
                "basketball_3x3" -> BasketballScore.lookup.findId(quantity)
                "basketball_ncaa" -> BasketballScore.lookup.findId(quantity)
                "american-football" -> BasketballScore.lookup.findId(quantity)
                "basketball" -> BasketballScore.lookup.findId(quantity)
                "boxing" -> RoundScore.lookup.findId(quantity)
                "martial-arts" -> RoundScore.lookup.findId(quantity)
                "futsal" -> HalvesScore.lookup.findId(quantity)
                "gaelic_football" -> HalvesScore.lookup.findId(quantity)
                "soccer" -> HalvesScore.lookup.findId(quantity)
                "handball" -> HalvesScore.lookup.findId(quantity)
                "bandy" -> HalvesScore.lookup.findId(quantity)
                "rugby" -> HalvesScore.lookup.findId(quantity)
                "volleyball" -> SetState.lookup.findId(quantity)
                "tennis" -> SetState.lookup.findId(quantity)
                "beach-volley" -> SetState.lookup.findId(quantity)
                "table-tennis" -> SetState.lookup.findId(quantity)
                "kabaddi" -> KabaddiScore.lookup.findId(quantity)
                "squash" -> GamesScore.lookup.findId(quantity)
                "chess" -> GamesScore.lookup.findId(quantity)
                "rocket-league" -> MapsScore.lookup.findId(quantity)
                "hearthstone" -> MapsScore.lookup.findId(quantity)
                "pes" -> MapsScore.lookup.findId(quantity)
                "magic-gathering" -> MapsScore.lookup.findId(quantity)
                "motorbikes" -> MotorbikesScore.lookup.findId(quantity)
                "curling" -> EndsScore.lookup.findId(quantity)
                "formula-one" -> LapsScore.lookup.findId(quantity)
                else -> null
            }
        }

        /**
         * Uses the same sport table as periodIdFor, but the number goes as an Int to each family's
         * idForCount instead of being parsed from text. For tennis, count 3 gives SET_3's id and
         * count 7 gives null, because SetState maps only 1 to 6. Unknown sport codes also give
         * null.
         */
        private fun countIdFor(sportCode: String, count: Int): Int? {
            // A sport listed in the other two tables but missing here makes scoreTypeFor return
            // null whenever a count is supplied, so the three when blocks need the same set of
            // sport codes.
            return when (sportCode) {
                "starcraft" -> DefaultScore.lookup.idForCount(count)
                "warcraft3" -> DefaultScore.lookup.idForCount(count)
                "world-of-tanks" -> DefaultScore.lookup.idForCount(count)
                "king-of-glory" -> DefaultScore.lookup.idForCount(count)
                "esports" -> DefaultScore.lookup.idForCount(count)
                "valorant" -> DefaultScore.lookup.idForCount(count)
                "counter-strike" -> DefaultScore.lookup.idForCount(count)
                "overwatch" -> DefaultScore.lookup.idForCount(count)
                "starcraft-bw" -> DefaultScore.lookup.idForCount(count)
                "wow" -> DefaultScore.lookup.idForCount(count)
                "hots" -> DefaultScore.lookup.idForCount(count)
                "pubg" -> DefaultScore.lookup.idForCount(count)
                "quake" -> DefaultScore.lookup.idForCount(count)
                "smite" -> DefaultScore.lookup.idForCount(count)
                "vainglory" -> DefaultScore.lookup.idForCount(count)
                "paladins" -> DefaultScore.lookup.idForCount(count)
                "crossfire" -> DefaultScore.lookup.idForCount(count)
                "rainbow-six" -> DefaultScore.lookup.idForCount(count)
                "league-of-legends" -> DefaultScore.lookup.idForCount(count)
                "snooker" -> SnookerScore.lookup.idForCount(count)
                "badminton" -> BadmintonScore.lookup.idForCount(count)
                "ice-hockey" -> PeriodsScore.lookup.idForCount(count)
                "floorball" -> PeriodsScore.lookup.idForCount(count)
                "field-hockey" -> PeriodsScore.lookup.idForCount(count)
                "waterpolo" -> PeriodsScore.lookup.idForCount(count)
                "beach-soccer" -> PeriodsScore.lookup.idForCount(count)
                "aussie-rules" -> PeriodsScore.lookup.idForCount(count)
                "baseball" -> InningsScore.lookup.idForCount(count)
                "cricket" -> InningsScore.lookup.idForCount(count)
                "fifa-affiliate" -> R.string.whole_match
                "enascar" -> R.string.whole_match
                "artifact" -> R.string.whole_match
                "arena-of-valor" -> R.string.whole_match
                "call-of-duty" -> R.string.whole_match
                "for-honor" -> R.string.whole_match
                "nhl" -> R.string.whole_match
                "osu" -> R.string.whole_match
                "fifa" -> R.string.whole_match
                "halo" -> R.string.whole_match
                "gwent" -> R.string.whole_match
                "nba2k" -> R.string.whole_match
                "fortnite" -> R.string.whole_match
                "heroes-of-newerth" -> R.string.whole_match
                "madden-nfl" -> R.string.whole_match
                "gears-of-war" -> R.string.whole_match
                "teamfight-tactics" -> R.string.whole_match
                "clash-royale" -> R.string.whole_match
                "street-fighter" -> R.string.whole_match
                "basketball_3x3" -> BasketballScore.lookup.idForCount(count)
                "basketball_ncaa" -> BasketballScore.lookup.idForCount(count)
                "american-football" -> BasketballScore.lookup.idForCount(count)
                "basketball" -> BasketballScore.lookup.idForCount(count)
                "boxing" -> RoundScore.lookup.idForCount(count)
                "martial-arts" -> RoundScore.lookup.idForCount(count)
                "futsal" -> HalvesScore.lookup.idForCount(count)
                "gaelic_football" -> HalvesScore.lookup.idForCount(count)
                "soccer" -> HalvesScore.lookup.idForCount(count)
                "handball" -> HalvesScore.lookup.idForCount(count)
                "bandy" -> HalvesScore.lookup.idForCount(count)
                "rugby" -> HalvesScore.lookup.idForCount(count)
                "volleyball" -> SetState.lookup.idForCount(count)
                "tennis" -> SetState.lookup.idForCount(count)
                "beach-volley" -> SetState.lookup.idForCount(count)
                "table-tennis" -> SetState.lookup.idForCount(count)
                "kabaddi" -> KabaddiScore.lookup.idForCount(count)
                "squash" -> GamesScore.lookup.idForCount(count)
                "chess" -> GamesScore.lookup.idForCount(count)
                "rocket-league" -> MapsScore.lookup.idForCount(count)
                "hearthstone" -> MapsScore.lookup.idForCount(count)
                "pes" -> MapsScore.lookup.idForCount(count)
                "magic-gathering" -> MapsScore.lookup.idForCount(count)
                "motorbikes" -> MotorbikesScore.lookup.idForCount(count)
                "curling" -> EndsScore.lookup.idForCount(count)
                "formula-one" -> LapsScore.lookup.idForCount(count)
                else -> null
            }
        }

        /**
         * Fallback label when neither a count nor a period code is given. Unlike the two lookups
         * above it never returns null, because unknown sport codes fall through to the generic
         * periods label.
         */
        private fun defaultPeriodOf(sportCode: String): Int {
            // The groupings match the families used above: ice-hockey maps to periods here and to
            // PeriodsScore there, so the default label and the numbered labels come from the same
            // family.
            return when (sportCode) {
                "starcraft" -> R.string.default_period
                "warcraft3" -> R.string.default_period
                "world-of-tanks" -> R.string.default_period
                "king-of-glory" -> R.string.default_period
                "esports" -> R.string.default_period
                "valorant" -> R.string.default_period
                "counter-strike" -> R.string.default_period
                "overwatch" -> R.string.default_period
                "starcraft-bw" -> R.string.default_period
                "wow" -> R.string.default_period
                "hots" -> R.string.default_period
                "pubg" -> R.string.default_period
                "quake" -> R.string.default_period
                "smite" -> R.string.default_period
                "vainglory" -> R.string.default_period
                "paladins" -> R.string.default_period
                "crossfire" -> R.string.default_period
                "rainbow-six" -> R.string.default_period
                "league-of-legends" -> R.string.default_period
                "snooker" -> R.string.snooker_period
                "badminton" -> R.string.badminton_period
                "ice-hockey" -> R.string.periods
                "floorball" -> R.string.periods
                "field-hockey" -> R.string.periods
                "waterpolo" -> R.string.periods
                "beach-soccer" -> R.string.periods
                "aussie-rules" -> R.string.periods
                "baseball" -> R.string.innings
                "cricket" -> R.string.innings
                "fifa-affiliate" -> R.string.whole_match
                "enascar" -> R.string.whole_match
                "artifact" -> R.string.whole_match
                "arena-of-valor" -> R.string.whole_match
                "call-of-duty" -> R.string.whole_match
                "for-honor" -> R.string.whole_match
                "nhl" -> R.string.whole_match
                "osu" -> R.string.whole_match
                "fifa" -> R.string.whole_match
                "halo" -> R.string.whole_match
                "gwent" -> R.string.whole_match
                "nba2k" -> R.string.whole_match
                "fortnite" -> R.string.whole_match
                "heroes-of-newerth" -> R.string.whole_match
                "madden-nfl" -> R.string.whole_match
                "gears-of-war" -> R.string.whole_match
                "teamfight-tactics" -> R.string.whole_match
                "clash-royale" -> R.string.whole_match
                "street-fighter" -> R.string.whole_match
                "basketball_3x3" -> R.string.basketball_period
                "basketball_ncaa" -> R.string.basketball_period
                "american-football" -> R.string.basketball_period
                "basketball" -> R.string.basketball_period
                "boxing" -> R.string.rounds
                "martial-arts" -> R.string.rounds
                "futsal" -> R.string.halves
                "gaelic_football" -> R.string.halves
                "soccer" -> R.string.halves
                "handball" -> R.string.halves
                "bandy" -> R.string.halves
                "rugby" -> R.string.halves
                "volleyball" -> R.string.sets
                "tennis" -> R.string.sets
                "beach-volley" -> R.string.sets
                "table-tennis" -> R.string.sets
                "kabaddi" -> R.string.kabaddi_period
                "squash" -> R.string.games
                "chess" -> R.string.games
                "rocket-league" -> R.string.maps
                "hearthstone" -> R.string.maps
                "pes" -> R.string.maps
                "magic-gathering" -> R.string.maps
                "motorbikes" -> R.string.motorbikes_period
                "curling" -> R.string.ends
                "formula-one" -> R.string.laps
                else -> R.string.periods
            }
        }

        /**
         * Treats both a missing value and the literal placeholder "-:-" as no score. Any other
         * text, such as "0:0", counts as a recorded score and triggers its branch in scoreTypeFor.
         */
        private fun isEmptyScore(s: String?): Boolean = s == null || s == "-:-"

        /**
         * Every parameter is optional and nullable, so callers pass only the fields they have. The
         * checks run from the most specific state down, and the first that applies wins while
         * later fields are ignored. For example, ice-hockey with penaltiesScore "3:2" and
         * overtimeScore "1:1" returns hockey_penalties. Tennis with count 3 and periodCode "set_5"
         * returns SET_3's id, because count is checked before periodCode.
         */
        fun scoreTypeFor(
            sportCode: String? = null,
            periodCode: String? = null,
            count: Int? = null,
            overtimeScore: String? = null,
            penaltiesScore: String? = null,
            halfTime: Boolean? = null,
            firstHalfExtraTimeScore: String? = null,
            secondHalfExtraTimeScore: String? = null
        ): Int? {
            // Only these two sport codes get the hockey-specific penalties label; every other
            // sport with a penalties score gets the generic one.
            val whiteList = listOf("field-hockey", "ice-hockey")

            // Without a sport code none of the tables can be consulted, so the result is null even
            // when halfTime or a score is set.
            if (sportCode == null) return null
            // Half time outranks every score field; a false halfTime behaves the same as null and
            // falls through.
            if (halfTime != null && halfTime) return R.string.half_time
            if (!isEmptyScore(penaltiesScore)) {
                return if (whiteList.contains(sportCode)) R.string.hockey_penalties else R.string.penalties
            }
            // Soccer never gets the overtime label, even when overtimeScore is filled, and falls
            // through to the extra-time checks. For example, soccer with overtimeScore "1:1" and
            // secondHalfExtraTimeScore "2:1" returns second_half_extra_time. With both extra-time
            // scores empty it continues to the count and period lookups.
            if (!isEmptyScore(overtimeScore) && sportCode != "soccer") return R.string.overtime
            // When both extra-time halves have scores, the first-half label is returned because
            // this check comes first.
            if (!isEmptyScore(firstHalfExtraTimeScore)) return R.string.first_half_extra_time
            if (!isEmptyScore(secondHalfExtraTimeScore)) return R.string.second_half_extra_time
            // A non-null count ends the search here. If countIdFor does not know the sport or the
            // number, the result is null, and neither periodCode nor the default is tried.
            if (count != null) return countIdFor(sportCode, count)
            // Likewise, a period code that yields no match returns null rather than the sport's
            // default label.
            if (periodCode != null) return periodIdFor(sportCode, periodCode)
            return defaultPeriodOf(sportCode)
        }
    }
}
