/*
 * Translates each Sport value into an integer code from SportCodes through one when expression, as
 * the SportCodeProvider implementation. Several Sport values share a code, and any value without
 * its own branch falls through to else and gets SportCodes.CLOSED_HOCKEY. The class holds no
 * state, so one instance can serve any number of calls.
 */
package app.sport

import codes.SportCodes
import app.core.common.Sport2 as Sport

/**
 * Visibility is internal, so other compilation modules can reach this mapping only through the
 * SportCodeProvider type.
 */
internal class SportCodeMapper : SportCodeProvider {
    /**
     * The return type is inferred from the branches and must stay Int to match the interface, so
     * every branch has to yield an Int.
     */
    override fun toSportCode(sport: Sport) = when (sport) {
        Sport.SOCCER -> SportCodes.FOOTBALL
        Sport.TENNIS -> SportCodes.TENNIS
        Sport.ICE_HOCKEY -> SportCodes.ICE_HOCKEY
        Sport.BASKETBALL -> SportCodes.BASKETBALL
        // The 3x3 and NCAA variants reuse the plain basketball code, so a caller cannot tell them
        // apart from the result.
        Sport.BASKETBALL_3X3 -> SportCodes.BASKETBALL
        Sport.BASKETBALL_NCAA -> SportCodes.BASKETBALL
        Sport.VOLLEYBALL -> SportCodes.VOLLEYBALL
        Sport.HANDBALL -> SportCodes.HANDBALL
        Sport.FUTSAL -> SportCodes.FUTSAL
        Sport.MARTIAL_ARTS -> SportCodes.MARTIAL_ARTS
        Sport.BADMINTON -> SportCodes.BADMINTON
        Sport.SNOOKER -> SportCodes.SNOOKER
        Sport.AMERICAN_FOOTBALL -> SportCodes.AMERICAN_FOOTBALL
        Sport.DARTS -> SportCodes.DARTS
        Sport.CRICKET -> SportCodes.CRICKET
        Sport.RUGBY -> SportCodes.RUGBY
        Sport.AUSSIE_RULES -> SportCodes.AUSTRALIAN_RULES
        Sport.TABLE_TENNIS -> SportCodes.TABLE_TENNIS
        Sport.BASEBALL -> SportCodes.BASEBALL
        Sport.BOXING -> SportCodes.BOXING
        Sport.WINTER_SPORTS -> SportCodes.WINTER_SPORTS
        // FLOORBALL, BANDY, WATERPOLO, BOWLS and BEACH_SOCCER all map to CLOSED_HOCKEY, the same
        // code the else branch returns, so their results match those of unlisted values.
        Sport.FLOORBALL -> SportCodes.CLOSED_HOCKEY
        Sport.BANDY -> SportCodes.CLOSED_HOCKEY
        Sport.GOLF -> SportCodes.GOLF
        Sport.MOTORSPORT -> SportCodes.MOTOR_SPORT
        Sport.BEACH_VOLLEYBALL -> SportCodes.BEACH_VOLLEYBALL
        Sport.WATERPOLO -> SportCodes.CLOSED_HOCKEY
        Sport.FIELD_HOCKEY -> SportCodes.FIELD_HOCKEY
        Sport.BOWLS -> SportCodes.CLOSED_HOCKEY
        Sport.BEACH_SOCCER -> SportCodes.CLOSED_HOCKEY
        // FORMULA_ONE gets its own code, separate from the MOTOR_SPORT code used for MOTORSPORT.
        Sport.FORMULA_ONE -> SportCodes.FORMULA_1
        Sport.TV_GAMES -> SportCodes.TV_GAMES
        Sport.MOTORBIKES -> SportCodes.MOTORCYCLIST
        Sport.GAELIC_FOOTBALL -> SportCodes.GAELIC_FOOTBALL
        Sport.BICYCLE_RACING -> SportCodes.BICYCLE_RACING
        Sport.OLYMPICS -> SportCodes.OLYMPIC_MATCHES
        Sport.KABADDI -> SportCodes.KABADDI
        Sport.HURLING -> SportCodes.HURLING
        Sport.PESAPPALLO -> SportCodes.PESAPALLO
        Sport.NETBALL -> SportCodes.NETBALL
        Sport.CHESS -> SportCodes.CHESS
        Sport.SQUASH -> SportCodes.SQUASH
        Sport.BIATHLON -> SportCodes.BIATHLON
        Sport.FIGURE_SKATING -> SportCodes.FIGURE_SKATING
        Sport.LACROSSE -> SportCodes.LACROSSE
        Sport.ALPINE_SKI -> SportCodes.ALPINE_SKIING
        Sport.CS -> SportCodes.CS
        Sport.ESPORTS -> SportCodes.ESPORTS
        Sport.LEAGUE_OF_LEGENDS -> SportCodes.LEAGUE_OF_LEGENDS
        Sport.LOL_WILD_RIFT -> SportCodes.LOL_WILD_RIFT
        Sport.STARCRAFT -> SportCodes.STARCRAFT
        // STARCRAFT_BW shares the STARCRAFT code.
        Sport.STARCRAFT_BW -> SportCodes.STARCRAFT
        Sport.HEARTHSTONE -> SportCodes.HEARTHSTONE
        Sport.OVERWATCH -> SportCodes.OVERWATCH
        Sport.RAINBOW_SIX -> SportCodes.RAINBOW_SIX
        Sport.KING_OF_GLORY -> SportCodes.KING_OF_GLORY
        Sport.WARCRAFT3 -> SportCodes.WARCRAFT3
        Sport.FIFA -> SportCodes.FIFA
        // FIFA_AFFILIATE is folded into FIFA.
        Sport.FIFA_AFFILIATE -> SportCodes.FIFA
        Sport.PUBG -> SportCodes.PUBG
        Sport.NBA2K -> SportCodes.NBA2K
        Sport.MAGIC_GATHERING -> SportCodes.MAGIC_GATHERING
        Sport.CALL_OF_DUTY -> SportCodes.CALLOFDUTY
        Sport.SMITE -> SportCodes.SMITE
        Sport.QUAKE -> SportCodes.QUAKE
        Sport.WOW -> SportCodes.WOW
        Sport.VAINGLORY -> SportCodes.VAINGLORY
        Sport.HALO -> SportCodes.HALO
        Sport.CROSSFIRE -> SportCodes.CROSSFIRE
        Sport.GEARS_OF_WAR -> SportCodes.GEARS_OF_WAR
        Sport.CLASH_ROYALE -> SportCodes.CLASH_ROYALE
        Sport.FOR_HONOR -> SportCodes.FOR_HONOR
        Sport.HOTS -> SportCodes.HOTS
        Sport.WOT -> SportCodes.WOT
        Sport.HEROES_OF_NEWETH -> SportCodes.HEROES_OF_NEWETH
        Sport.ROCKET_LEAGUE -> SportCodes.ROCKET_LEAGUE
        Sport.GWENT -> SportCodes.GWENT
        Sport.STREET_FIGHTER -> SportCodes.STREET_FIGHTER
        Sport.FORTNITE -> SportCodes.FORTNITE
        Sport.ARTIFACT -> SportCodes.ARTIFACT
        Sport.ARENA_OF_VALOR -> SportCodes.ARENA_OF_VALOR
        Sport.MADDEN_NFL -> SportCodes.MADDEN_NFL
        Sport.TEAMFIGHT_TACTICS -> SportCodes.TEAMFIGHT_TACTICS
        // NHL resolves to the ICE_HOCKEY code, the same result as ICE_HOCKEY itself.
        Sport.NHL -> SportCodes.ICE_HOCKEY
        Sport.PALADINS -> SportCodes.PALADINS
        Sport.OSU -> SportCodes.OSU
        Sport.PES -> SportCodes.PES
        Sport.VALORANT -> SportCodes.VALORANT
        // A Sport value without a branch here gets CLOSED_HOCKEY from the else below, with no
        // error.
        Sport.ENASCAR -> SportCodes.ENASCAR
        else -> SportCodes.CLOSED_HOCKEY
    }
}
