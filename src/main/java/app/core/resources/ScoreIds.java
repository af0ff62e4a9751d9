package app.core.resources;

import brarono.app.R;

/**
 * The app's string ids under the names the code reads them by: plainly (ScoreIds.casino), through
 * StringRes (ScoreIds.StringRes.sportTitle) and through Strings (ScoreIds.Strings.firstMessage).
 * R.string is final, so each name the callers use stands here once.
 */
public final class ScoreIds {
    public static final int captchaError = R.string.captchaError;
    public static final int casino = R.string.casino;
    public static final int fantasy_sport = R.string.fantasy_sport;
    public static final int fast_games = R.string.fast_games;
    public static final int filter_search_empty = R.string.filter_search_empty;
    public static final int filter_selected_count = R.string.filter_selected_count;
    public static final int format_arg = R.string.format_arg;
    public static final int limitMax = R.string.limitMax;
    public static final int limitMin = R.string.limitMin;
    public static final int limitsRange = R.string.limitsRange;
    public static final int live_casino = R.string.live_casino;
    public static final int live_games = R.string.live_games;
    public static final int payoutTitle = R.string.payoutTitle;
    public static final int place = R.string.place;
    public static final int poker = R.string.poker;
    public static final int socialRegAnalyticsText = R.string.socialRegAnalyticsText;
    public static final int special = R.string.special;
    public static final int virtual_sport = R.string.virtual_sport;

    public static final class StringRes {
        public static final int bonus_frozen_hint = R.string.bonus_frozen_hint;
        public static final int bonus_rolling_progress = R.string.bonus_rolling_progress;
        public static final int casinoTitle = R.string.casinoTitle;
        public static final int theme_category_cyber = R.string.cyberTitle;
        public static final int endsInFormat = R.string.endsInFormat;
        public static final int errorEmptyField = R.string.errorEmptyField;
        public static final int errorIncorrectEmail = R.string.errorIncorrectEmail;
        public static final int favorites = R.string.favorites;
        public static final int gamesCount = R.string.gamesCount;
        public static final int matchStartsIn = R.string.matchStartsIn;
        public static final int mbcP2pFailureAction = R.string.mbcP2pFailureAction;
        public static final int mbcP2pFailureSubtitle = R.string.mbcP2pFailureSubtitle;
        public static final int mbcP2pFailureTitle = R.string.mbcP2pFailureTitle;
        public static final int mbcP2pSuccessSubtitle = R.string.mbcP2pSuccessSubtitle;
        public static final int mbcP2pSuccessTitle = R.string.mbcP2pSuccessTitle;
        /** The icon of the support chat's notifications. */
        public static final int notificationIcon = R.drawable.ic_notification_default;
        public static final int packet_refill_condition = R.string.packet_refill_condition;
        public static final int packet_want = R.string.packet_want;
        /** The balance label of the payout flow screen (its container shows it as a text). */
        public static final int payoutMethodFlowContainer = R.string.g_payout_balance_label;
        public static final int quaveRaTitle = R.string.quaveRaTitle;
        public static final int settingsSaveFailed = R.string.settingsSaveFailed;
        public static final int settingsSaved = R.string.settingsSaved;
        public static final int sportTitle = R.string.sportTitle;
        public static final int startingSoonFormat = R.string.startingSoonFormat;
        public static final int startsInFormat = R.string.startsInFormat;
        public static final int successAction = R.string.successAction;
        public static final int timeLeftFormat = R.string.timeLeftFormat;
        public static final int tourneyFinished = R.string.tourneyFinished;
    }

    public static final class Strings {
        public static final int firstMessage = app.core.resources.Strings.firstMessage;
    }
}
