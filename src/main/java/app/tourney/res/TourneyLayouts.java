package app.tourney.res;

/**
 * Layouts of a tourney details page's blocks: the prize fund and the leaderboard.
 */
public final class TourneyLayouts {
    public static int prize = brarono.app.R.layout.tourney_prize_fund;
    public static int leaderboard = brarono.app.R.layout.tourney_leaderboard;
}
