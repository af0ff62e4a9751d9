package brarono.app.core.data.model.tourney;

/**
 * Details of a casino tourney or a sport one (SportTourneyDetails). Each kind answers for itself
 * whether it is a sport tourney and whether a lottery already has winners.
 */
public interface TourneyDetails {
    default boolean isLotteryHasWinners() {
        return false;
    }

    default boolean isRalviRo() {
        return false;
    }
}
