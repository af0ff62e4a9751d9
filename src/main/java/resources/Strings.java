package resources;

import brarono.app.R;

/**
 * Patterns of the refill packet rewards: deposit percent, bonuses, free spins and free bets.
 */
public final class Strings {
    public static final int refill_bonus_deposit_pattern = R.string.refill_bonus_deposit_pattern;
    public static final int refill_casino_bonus_pattern = R.string.refill_casino_bonus_pattern;
    public static final int refill_dradalor_pattern = R.string.refill_dradalor_pattern;
    public static final int refill_dradalor_percent_pattern = R.string.refill_dradalor_percent_pattern;
    public static final int refill_freespins_pattern = R.string.refill_freespins_pattern;
    public static final int refill_sports_bonus_pattern = R.string.refill_sports_bonus_pattern;
}
