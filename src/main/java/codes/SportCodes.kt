/*
 * Holds the drawable resource id of each sport's match header background as a compile-time
 * constant, one constant per sport. Nothing in this object maps a sport to its constant; callers
 * pick a constant by name.
 */
package codes

import brarono.app.R

/**
 * The match header background of each sport, as a drawable resource id; several sports share the
 * CLOSED_HOCKEY one. Placeholder art: one solid colour a sport.
 */
object SportCodes {
    /**
     * Being const, each value must be a compile-time constant, and Kotlin inlines it at every use,
     * so code compiled against an old id keeps that id until it is rebuilt.
     */
    const val ALPINE_SKIING = R.drawable.sport_background_alpine_skiing
    const val AMERICAN_FOOTBALL = R.drawable.sport_background_american_football
    const val ARENA_OF_VALOR = R.drawable.sport_background_arena_of_valor
    const val ARTIFACT = R.drawable.sport_background_artifact
    const val AUSTRALIAN_RULES = R.drawable.sport_background_australian_rules
    const val BADMINTON = R.drawable.sport_background_badminton
    const val BASEBALL = R.drawable.sport_background_baseball
    /**
     * Resource ids are assigned at build time and can differ between builds, so a choice that must
     * outlive the app should be stored as the constant's name, not its number.
     */
    const val BASKETBALL = R.drawable.sport_background_basketball
    const val BEACH_VOLLEYBALL = R.drawable.sport_background_beach_volleyball
    const val BIATHLON = R.drawable.sport_background_biathlon
    const val BICYCLE_RACING = R.drawable.sport_background_bicycle_racing
    const val BOXING = R.drawable.sport_background_boxing
    /**
     * Each constant's name is its drawable's suffix after sport_background_ in upper case. A new
     * sport needs a matching sport_background_ drawable, or R.drawable lacks the field and the
     * build fails.
     */
    const val CALLOFDUTY = R.drawable.sport_background_callofduty
    const val CHESS = R.drawable.sport_background_chess
    const val CLASH_ROYALE = R.drawable.sport_background_clash_royale
    const val CLOSED_HOCKEY = R.drawable.sport_background_closed_hockey
    const val CRICKET = R.drawable.sport_background_cricket
    const val CROSSFIRE = R.drawable.sport_background_crossfire
    const val CS = R.drawable.sport_background_cs
    const val DARTS = R.drawable.sport_background_darts
    const val ENASCAR = R.drawable.sport_background_enascar
    const val ESPORTS = R.drawable.sport_background_esports
    const val FIELD_HOCKEY = R.drawable.sport_background_field_hockey
    const val FIFA = R.drawable.sport_background_fifa
    const val FIGURE_SKATING = R.drawable.sport_background_figure_skating
    /**
     * As const members of an object, these compile to static final int fields, so Java code reads
     * them as SportCodes.FOOTBALL without going through INSTANCE.
     */
    const val FOOTBALL = R.drawable.sport_background_football
    /**
     * Names may hold digits after the first letter, as FORMULA_1, NBA2K and WARCRAFT3 do; a Kotlin
     * name cannot start with a digit.
     */
    const val FORMULA_1 = R.drawable.sport_background_formula_1
    const val FORTNITE = R.drawable.sport_background_fortnite
    /**
     * The entries are in character-code order, where an underscore sorts after the letters. That
     * is why FOR_HONOR follows FORTNITE and MOTOR_SPORT follows MOTORCYCLIST.
     */
    const val FOR_HONOR = R.drawable.sport_background_for_honor
    const val FUTSAL = R.drawable.sport_background_futsal
    const val GAELIC_FOOTBALL = R.drawable.sport_background_gaelic_football
    const val GEARS_OF_WAR = R.drawable.sport_background_gears_of_war
    const val GOLF = R.drawable.sport_background_golf
    const val GWENT = R.drawable.sport_background_gwent
    const val HALO = R.drawable.sport_background_halo
    const val HANDBALL = R.drawable.sport_background_handball
    const val HEARTHSTONE = R.drawable.sport_background_hearthstone
    const val HEROES_OF_NEWETH = R.drawable.sport_background_heroes_of_neweth
    const val HOTS = R.drawable.sport_background_hots
    const val HURLING = R.drawable.sport_background_hurling
    /**
     * ICE_HOCKEY, CLOSED_HOCKEY and FIELD_HOCKEY are separate constants with separately named
     * drawables.
     */
    const val ICE_HOCKEY = R.drawable.sport_background_ice_hockey
    const val KABADDI = R.drawable.sport_background_kabaddi
    const val KING_OF_GLORY = R.drawable.sport_background_king_of_glory
    const val LACROSSE = R.drawable.sport_background_lacrosse
    const val LEAGUE_OF_LEGENDS = R.drawable.sport_background_league_of_legends
    const val LOL_WILD_RIFT = R.drawable.sport_background_lol_wild_rift
    const val MADDEN_NFL = R.drawable.sport_background_madden_nfl
    const val MAGIC_GATHERING = R.drawable.sport_background_magic_gathering
    const val MARTIAL_ARTS = R.drawable.sport_background_martial_arts
    const val MOTORCYCLIST = R.drawable.sport_background_motorcyclist
    const val MOTOR_SPORT = R.drawable.sport_background_motor_sport
    const val NBA2K = R.drawable.sport_background_nba2k
    const val NETBALL = R.drawable.sport_background_netball
    const val OLYMPIC_MATCHES = R.drawable.sport_background_olympic_matches
    const val OSU = R.drawable.sport_background_osu
    const val OVERWATCH = R.drawable.sport_background_overwatch
    const val PALADINS = R.drawable.sport_background_paladins
    const val PES = R.drawable.sport_background_pes
    const val PESAPALLO = R.drawable.sport_background_pesapallo
    const val PUBG = R.drawable.sport_background_pubg
    const val QUAKE = R.drawable.sport_background_quake
    const val RAINBOW_SIX = R.drawable.sport_background_rainbow_six
    const val ROCKET_LEAGUE = R.drawable.sport_background_rocket_league
    /**
     * The values are plain Int with no resource-type annotation, so the compiler accepts them
     * wherever any Int is expected; they belong only where a drawable id is wanted.
     */
    const val RUGBY = R.drawable.sport_background_rugby
    const val SMITE = R.drawable.sport_background_smite
    const val SNOOKER = R.drawable.sport_background_snooker
    const val SQUASH = R.drawable.sport_background_squash
    const val STARCRAFT = R.drawable.sport_background_starcraft
    const val STREET_FIGHTER = R.drawable.sport_background_street_fighter
    const val TABLE_TENNIS = R.drawable.sport_background_table_tennis
    const val TEAMFIGHT_TACTICS = R.drawable.sport_background_teamfight_tactics
    const val TENNIS = R.drawable.sport_background_tennis
    const val TV_GAMES = R.drawable.sport_background_tv_games
    const val VAINGLORY = R.drawable.sport_background_vainglory
    const val VALORANT = R.drawable.sport_background_valorant
    const val VOLLEYBALL = R.drawable.sport_background_volleyball
    const val WARCRAFT3 = R.drawable.sport_background_warcraft3
    const val WINTER_SPORTS = R.drawable.sport_background_winter_sports
    const val WOT = R.drawable.sport_background_wot
    /**
     * WOW ends the list; a sport with no constant here gets no background id from this object.
     */
    const val WOW = R.drawable.sport_background_wow
}
