/*
 * Groups casino identifiers into nested constant objects: block ids, section ids, path segments,
 * feature ids and category ids. Every member is a compile-time const, so callers inline the
 * values, and nothing here holds state or runs logic.
 */
package brarono.app.core.data.model.casino

/**
 * Only a namespace, because each nested object holds nothing but constants.
 */
object Casino {

    /**
     * Constants that represent casino blocks ids.
     */
    object Blocks {
        /**
         * Block ids are lowercase, underscore-separated strings such as games_in_hindi.
         */
        const val TOP_ID = "top"
        const val RECOMMENDED_ID = "recommended"
        const val BRANDED_ID = "branded"
        const val OTHER_CARD_ID = "other_lottery"
        const val CRASH_ID = "crash"
        const val SCRATCH_ID = "scratch"
        const val OTHER_LOTTERY_ID = "other_lottery"
        const val KENO_ID = "keno"
        const val BINGO_ID = "bingo"
        const val TRADITIONAL_GAMES_ID = "traditional_games"
        const val BACCARAT_ID = "baccarat"
        const val TURKISH_GAMES_ID = "turkish"
        const val SPANISH_GAMES_ID = "spanish"
        const val PORTUGUESE_GAMES_ID = "portuguese"
        const val HINDI_GAMES_ID = "games_in_hindi"
        const val POKER_ID = "poker"
        const val BLACK_JACK_ID = "black_jack"
        const val OPPOSITE_ID = "opposite"
        const val SHOW_GAMES_ID = "game_show"
        /**
         * This holds the same string as Path.MEXICAN_PATH.
         */
        const val MEXICAN_GAMES_ID = "mexican"
        const val ITALIAN_GAMES_ID = "italian"
    }

    /**
     * Constants that represent casino sections ids.
     */
    object Section {
        /**
         * Section ids use underscores, as in fast_games, while the matching Path.FAST_GAMES_PATH
         * uses a hyphen (fast-games), so the two sets are not interchangeable.
         */
        const val FAST_GAMES = "fast_games"
        const val VIRTUAL_SPORT = "virtual_sport"
        const val CASINO = "casino"
    }

    /**
     * Constants that represent casino paths.
     */
    object Path {
        const val POPULAR_PATH = "popular"
        const val RECENTLY_PATH = "recent"
        const val PROVIDERS_PATH = "providers"
        const val SLOTS_PATH = "slots"
        const val CARD_PATH = "card"
        const val JACKPOTS_PATH = "jackpots"
        const val LOTTERY_PATH = "lottery"
        const val NEW_PATH = "new"
        /**
         * This is virtual-sport, whereas Section.VIRTUAL_SPORT is virtual_sport.
         */
        const val VIRTUALS_PATH = "virtual-sport"
        const val FAST_GAMES_PATH = "fast-games"
        const val ALL_GAMES_PATH = "all"
        const val ROULETTE_PATH = "roulette"
        const val BONUS_BUY_PATH = "bonus-buy"
        const val MEXICAN_PATH = "mexican"
    }

    /**
     * Constants that represent casino features ids.
     */
    object Features {
        /**
         * Id of jackpot feature in casino.
         */
        const val JACKPOT = 42L

        /**
         * Id of bonus buy feature in casino.
         */
        const val BONUS_BUY = 38L
    }

    /**
     * Constants that represent casino categories ids.
     */
    object Categories {
        /**
         * Category ids are Long values, numbered 1 to 11 here, with OPPOSITE set apart at 89.
         */
        const val SLOTS = 1L
        const val VIDEO_POKER = 2L
        const val POKER = 3L
        const val TABLE_GAMES = 4L
        const val ROULETTE = 5L
        const val BINGO = 6L
        const val BLACKJACK = 7L
        const val LOTTERY_GAMES = 8L
        const val KENO = 9L
        const val SCRATCH = 10L
        const val BACCARAT = 11L
        const val OPPOSITE = 89L
    }
}
