package app.leaderboard

/**
 * What the top block of a tourney page shows: the tourney header, or the live broadcast of a
 * lottery.
 */
interface BaseStateValue
