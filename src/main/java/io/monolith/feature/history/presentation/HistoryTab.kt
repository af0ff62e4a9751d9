package io.monolith.feature.history.presentation

import app.core.resources.StringRes

/**
 * The periods the bet history is paged by, in the order of their tabs. [id] keys the filters and
 * the running coupons of each tab; PERIOD takes its dates from the date picker.
 */
enum class HistoryTab(val id: Int, val titleRes: Int) {
    ALL(0, StringRes.history_tab_all),
    TODAY(1, StringRes.history_tab_today),
    YESTERDAY(2, StringRes.history_tab_yesterday),
    WEEK(3, StringRes.history_tab_week),
    MONTH(4, StringRes.history_tab_month),
    PERIOD(5, StringRes.history_tab_period);

    val position: Int
        get() = ordinal

    companion object {
        fun fromPosition(position: Int): HistoryTab = entries[position]
    }
}
