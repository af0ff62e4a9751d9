/*
 * Identifies sports by the string code the data uses, tagging each with a flag for cyber titles
 * and a locator id. fromCode lowercases the incoming code with an English locale and returns the
 * entry whose code matches exactly, with UNKNOWN as the catch-all for null, empty or unrecognised
 * codes.
 */
package app.core.common

import app.bootstrap.AppIds
import java.util.Locale

/**
 * Every entry passes cyber explicitly, so the default false is never used; entries from SOCCER
 * through CHARIOT_RACING are false, CS through ENASCAR are true, and UNKNOWN is false.
 */
enum class Sport2(val code: String, val cyber: Boolean = false, val locatorId: Int) {
    /**
     * Codes must stay lowercase, because fromCode lowercases its input before comparing and a code
     * holding an uppercase character could never match.
     */
    SOCCER("soccer", false, AppIds.sportSoccer),
    TENNIS("tennis", false, AppIds.sportTennis),
    ICE_HOCKEY("ice-hockey", false, AppIds.sportIceHockey),
    BASKETBALL("basketball", false, AppIds.sportBasketball),
    /**
     * Separators are compared literally: "basketball_3x3" uses an underscore while most codes use
     * hyphens, so "basketball-3x3" falls through to UNKNOWN.
     */
    BASKETBALL_3X3("basketball_3x3", false, AppIds.sportBasketball3x3),
    BASKETBALL_NCAA("basketball_ncaa", false, AppIds.sportBasketballNcaa),
    VOLLEYBALL("volleyball", false, AppIds.sportVolleyball),
    HANDBALL("handball", false, AppIds.sportHandball),
    FUTSAL("futsal", false, AppIds.sportFutsal),
    MARTIAL_ARTS("martial-arts", false, AppIds.sportMartialArts),
    BADMINTON("badminton", false, AppIds.sportBadminton),
    SNOOKER("snooker", false, AppIds.sportSnooker),
    AMERICAN_FOOTBALL("american-football", false, AppIds.sportAmericanFootball),
    DARTS("darts", false, AppIds.sportDarts),
    CRICKET("cricket", false, AppIds.sportCricket),
    RUGBY("rugby", false, AppIds.sportRugby),
    AUSSIE_RULES("aussie-rules", false, AppIds.sportAussieRules),
    TABLE_TENNIS("table-tennis", false, AppIds.sportTableTennis),
    BASEBALL("baseball", false, AppIds.sportBaseball),
    BOXING("boxing", false, AppIds.sportBoxing),
    WINTER_SPORTS("winter-sports", false, AppIds.sportWinterSports),
    FLOORBALL("floorball", false, AppIds.sportFloorball),
    BANDY("bandy", false, AppIds.sportBandy),
    GOLF("golf", false, AppIds.sportGolf),
    MOTORSPORT("motorsport", false, AppIds.sportMotorsport),
    BEACH_VOLLEYBALL("beach-volley", false, AppIds.sportBeachVolleyball),
    WATERPOLO("waterpolo", false, AppIds.sportWaterpolo),

    FIELD_HOCKEY("field-hockey", false, AppIds.sportFieldHockey),
    BOWLS("bowls", false, AppIds.sportBowls),
    BEACH_SOCCER("beach-soccer", false, AppIds.sportBeachSoccer),
    FORMULA_ONE("formula-one", false, AppIds.sportFormulaOne),
    TV_GAMES("tv-games", false, AppIds.sportTvGames),
    MOTORBIKES("motorbikes", false, AppIds.sportMotorbikes),
    GAELIC_FOOTBALL("gaelic_football", false, AppIds.sportGaelicFootball),
    BICYCLE_RACING("bicycle-racing", false, AppIds.sportBicycleRacing),
    OLYMPICS("olympics", false, AppIds.sportOlympics),
    KABADDI("kabaddi", false, AppIds.sportKabaddi),
    HURLING("hurling", false, AppIds.sportHurling),
    PESAPPALLO("pesapallo", false, AppIds.sportPesapallo),
    NETBALL("netball", false, AppIds.sportNetball),
    CHESS("chess", false, AppIds.sportChess),
    SQUASH("squash", false, AppIds.sportSquash),
    BIATHLON("biathlon", false, AppIds.sportBiathlon),
    FIGURE_SKATING("figure-skating", false, AppIds.sportFigureSkating),
    LACROSSE("lacrosse", false, AppIds.sportLacrosse),
    ALPINE_SKI("alpine-ski", false, AppIds.sportAlpineSki),
    CYCLING("cycling", false, AppIds.sportCycling),
    T_KICK("t-kick", false, AppIds.sportTKick),
    T_BASKET("t-basket", false, AppIds.sportTBasket),
    RESTLING("restling", false, AppIds.sportRestling),
    BARE_KNUCKLE_BOXING("bare-knuckle-boxing", false, AppIds.sportBareKnuckleBoxing),
    HORSE_RACING("horse-racing", false, AppIds.sportHorseRacing),
    DOG_RACING("dog-racing", false, AppIds.sportDogRacing),
    CHARIOT_RACING("chariot-racing", false, AppIds.sportChariotRacing),

    /**
     * From here on cyber is true; lookup goes by code, not constant name, so CS is found with
     * "counter-strike" and WOT further down with "world-of-tanks".
     */
    CS("counter-strike", true, AppIds.sportCounterStrike),
    ESPORTS("esports", true, AppIds.sportEsports),
    LEAGUE_OF_LEGENDS("league-of-legends", true, AppIds.sportLeagueOfLegends),
    LOL_WILD_RIFT("lol-wild-rift", true, AppIds.sportLolWildRift),
    STARCRAFT("starcraft", true, AppIds.sportStarcraft),
    STARCRAFT_BW("starcraft-bw", true, AppIds.sportStarcraftBw),
    HEARTHSTONE("hearthstone", true, AppIds.sportHearthstone),
    OVERWATCH("overwatch", true, AppIds.sportOverwatch),
    RAINBOW_SIX("rainbow-six", true, AppIds.sportRainbowSix),
    KING_OF_GLORY("king-of-glory", true, AppIds.sportKingOfGlory),
    WARCRAFT3("warcraft3", true, AppIds.sportWarcraft3),
    FIFA("fifa", true, AppIds.sportFifa),
    FIFA_AFFILIATE("fifa-affiliate", true, AppIds.sportFifaAffiliate),
    PUBG("pubg", true, AppIds.sportPubg),
    NBA2K("nba2k", true, AppIds.sportNba2k),
    MAGIC_GATHERING("magic-gathering", true, AppIds.sportMagicGathering),
    CALL_OF_DUTY("call-of-duty", true, AppIds.sportCallOfDuty),
    SMITE("smite", true, AppIds.sportSmite),
    QUAKE("quake", true, AppIds.sportQuake),
    WOW("wow", true, AppIds.sportWow),
    VAINGLORY("vainglory", true, AppIds.sportVainglory),
    HALO("halo", true, AppIds.sportHalo),
    CROSSFIRE("crossfire", true, AppIds.sportCrossfire),
    GEARS_OF_WAR("gears-of-war", true, AppIds.sportGearsOfWar),
    CLASH_ROYALE("clash-royale", true, AppIds.sportClashRoyale),
    FOR_HONOR("for-honor", true, AppIds.sportForHonor),
    HOTS("hots", true, AppIds.sportHots),
    WOT("world-of-tanks", true, AppIds.sportWorldOfTanks),
    HEROES_OF_NEWETH("heroes-of-newerth", true, AppIds.sportHeroesOfNewerth),
    ROCKET_LEAGUE("rocket-league", true, AppIds.sportRocketLeague),
    GWENT("gwent", true, AppIds.sportGwent),
    STREET_FIGHTER("street-fighter", true, AppIds.sportStreetFighter),
    FORTNITE("fortnite", true, AppIds.sportFortnite),
    ARTIFACT("artifact", true, AppIds.sportArtifact),
    ARENA_OF_VALOR("arena-of-valor", true, AppIds.sportArenaOfValor),
    MADDEN_NFL("madden-nfl", true, AppIds.sportMaddenNfl),
    TEAMFIGHT_TACTICS("teamfight-tactics", true, AppIds.sportTeamfightTactics),
    NHL("nhl", true, AppIds.sportNhl),
    PALADINS("paladins", true, AppIds.sportPaladins),
    OSU("osu", true, AppIds.sportOsu),
    PES("pes", true, AppIds.sportPes),
    VALORANT("valorant", true, AppIds.sportValorant),
    ENASCAR("enascar", true, AppIds.sportEnascar),

    /**
     * The empty code means fromCode("") returns UNKNOWN by a direct match rather than by the
     * fallback, and UNKNOWN keeps its own locator id.
     */
    UNKNOWN("", false, AppIds.sportUnknown);

    /**
     * The lookup is a linear scan over all entries on each call, and all codes are distinct, so
     * the first match is the only one.
     */
    companion object SportLookup {
        /**
         * Locale.ENGLISH keeps lowercasing stable on devices whose locale changes case rules, such
         * as Turkish, where "TENNIS" would otherwise get a dotless i; a null code stays null after
         * ?.lowercase, equals no entry's code and so falls back to UNKNOWN.
         */
        fun fromCode(code: String?) = entries.find { it.code == code?.lowercase(Locale.ENGLISH) } ?: UNKNOWN
    }
}
